/*
 * Binds SLCommodityAttributeActivity's action bar, list and confirm button fields to views in its
 * layout with ButterKnife, and routes confirm clicks to the activity's onClick. unbind undoes
 * every assignment and may run only once per binding.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SLCommodityAttributeActivity_ViewBinding implements Unbinder {
  private SLCommodityAttributeActivity target;

  private View btConfirmView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this is constructed.
   */
  public SLCommodityAttributeActivity_ViewBinding(SLCommodityAttributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SLCommodityAttributeActivity_ViewBinding(final SLCommodityAttributeActivity target,
      View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // A missing bt_confirm id makes the lookup throw rather than leave a null field. The view is
    // kept in btConfirmView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", MyTextView.class);
    btConfirmView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so onClick does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SLCommodityAttributeActivity target = this.target;
    // The first unbind nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
