/*
 * Wires GoodsSourceActivity through ButterKnife. Only the tv_save button is bound: its clicks are
 * forwarded to the activity's onClick, and unbind removes that listener.
 */
package com.qy.material.ui.main.mine.goods.source;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class GoodsSourceActivity_ViewBinding implements Unbinder {
  private GoodsSourceActivity target;

  /**
   * Kept so that unbind can clear the save button's listener.
   */
  private View view2131364901;

  @UiThread
  public GoodsSourceActivity_ViewBinding(GoodsSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSourceActivity_ViewBinding(GoodsSourceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_save, and its error message names onClick.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131364901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSourceActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131364901.setOnClickListener(null);
    view2131364901 = null;
  }
}
