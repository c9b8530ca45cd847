/*
 * Wires AddGoodsSourceActivity's views through ButterKnife. It looks up the action bar and
 * RecyclerView by id, routes clicks on bt_save to the activity's onClick, and undoes both in
 * unbind.
 */
package com.qy.material.ui.main.mine.goods.source;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddGoodsSourceActivity_ViewBinding implements Unbinder {
  private AddGoodsSourceActivity target;

  /**
   * Held only so that unbind can detach the save button's listener.
   */
  private View view2131362001;

  @UiThread
  public AddGoodsSourceActivity_ViewBinding(AddGoodsSourceActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsSourceActivity_ViewBinding(AddGoodsSourceActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    view2131362001 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been processed, so a quick double tap calls onClick only once.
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
    AddGoodsSourceActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;

    view2131362001.setOnClickListener(null);
    view2131362001 = null;
  }
}
