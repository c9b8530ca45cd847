/*
 * Binds MainMaterial24Fragment's annotated fields to layout views by id and sends clicks from the
 * expand and more views to onViewClicked through debouncing listeners. Missing or mistyped views
 * raise an exception at bind time. unbind clears every field and both listeners, and a second call
 * throws.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MainMaterial24Fragment_ViewBinding implements Unbinder {
  private MainMaterial24Fragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View tvExpandSignView;

  private View tvMoreView;

  public MainMaterial24Fragment_ViewBinding(final MainMaterial24Fragment target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
    target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
    tvExpandSignView = view;
    // Taps that arrive before the previous click finishes are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
    target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", MyLinearLayout.class);
    target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMaterial24Fragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvExpandSign = null;
    target.mLlSignInfo = null;
    target.mLlReceive = null;
    target.mLlPayInfo = null;
    target.mLlFee = null;
    target.mGoodsHolder = null;
    target.mTvMore = null;
    target.mTvPermissionTips = null;

    // Detaching listeners releases the anonymous classes that reference the fragment.
    tvExpandSignView.setOnClickListener(null);
    tvExpandSignView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
