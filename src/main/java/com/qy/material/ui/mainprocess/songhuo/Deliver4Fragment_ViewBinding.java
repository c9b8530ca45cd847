/*
 * Wires Deliver4Fragment to its inflated view. Each annotated field is looked up by id in source.
 * ButterKnife's Utils throws if a required id is missing or has the wrong type. tv_deliver and
 * tv_sign also get debouncing click listeners that forward to onViewClicked. unbind clears every
 * field and both listeners, and may run only once.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Deliver4Fragment_ViewBinding implements Unbinder {
  private Deliver4Fragment target;

  /**
   * Kept here so unbind can still detach the listeners after it has nulled the fragment's own
   * fields.
   */
  private View tvDeliverView;
  private View tvSignView;

  public Deliver4Fragment_ViewBinding(final Deliver4Fragment target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The view is fetched untyped first, because it serves both as the field, after castView, and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // dispatched, so a double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'layoutContainer'", MyLinearLayout.class);
    target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver, "field 'layoutDeliver'", MyLinearLayout.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'layoutSign'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Deliver4Fragment target = this.target;
    // target doubles as the "already unbound" marker, so a second unbind call fails instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvDeliver = null;
    target.mGoodsHolder = null;
    target.layoutContainer = null;
    target.layoutDeliver = null;
    target.layoutSign = null;
    target.tvSign = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    tvDeliverView.setOnClickListener(null);
    tvDeliverView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
