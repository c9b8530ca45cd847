/*
 * Connects Deliver6Fragment's annotated fields to the views in its layout and routes taps on
 * tv_deliver to onViewClicked. The constructor looks up each id in the source view and fails if a
 * required view is missing or has the wrong type. unbind reverses this by clearing the fragment's
 * fields and detaching the click listener. unbind may run once per binding, and a second call
 * throws.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Deliver6Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and is null afterwards, which marks the bindings as cleared.
   */
  private Deliver6Fragment target;

  /**
   * The tv_deliver view is kept here so unbind can remove its listener even after the fragment's
   * field is nulled.
   */
  private View tvDeliverView;

  @UiThread
  public Deliver6Fragment_ViewBinding(final Deliver6Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    View view;
    // tv_deliver is looked up once and then cast, because the same view is both stored in a field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverView = view;
    // The debouncing listener drops clicks that follow too quickly after a previous one, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'layoutContainer'", MyLinearLayout.class);
    target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver, "field 'layoutDeliver'", MyLinearLayout.class);
    target.mLlRefuseInfo = Utils.findRequiredViewAsType(source, R.id.ll_refuse_info, "field 'mLlRefuseInfo'", LinearLayout.class);
    target.tvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tvRemark1'", TextView.class);
    target.tvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tvRemark2'", TextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark_image, "field 'rvRemark'", RecyclerView.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
    target.tvRefuseContent = Utils.findRequiredViewAsType(source, R.id.tv_refuse_content, "field 'tvRefuseContent'", TextView.class);
    target.rvRefuse = Utils.findRequiredViewAsType(source, R.id.rv_refuse, "field 'rvRefuse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Deliver6Fragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the fragment.
    this.target = null;

    target.tvTips = null;
    target.mLlOperate = null;
    target.tvDeliver = null;
    target.mGoodsHolder = null;
    target.layoutContainer = null;
    target.layoutDeliver = null;
    target.mLlRefuseInfo = null;
    target.tvRemark1 = null;
    target.tvRemark2 = null;
    target.rvRemark = null;
    target.mLlRemark = null;
    target.tvRefuseContent = null;
    target.rvRefuse = null;

    // Removing the listener ends the view's reference to the fragment through the anonymous click
    // handler.
    tvDeliverView.setOnClickListener(null);
    tvDeliverView = null;
  }
}
