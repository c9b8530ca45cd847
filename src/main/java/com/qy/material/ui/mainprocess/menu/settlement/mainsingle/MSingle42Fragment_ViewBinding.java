/*
 * Connects MSingle42Fragment to its inflated layout in the ButterKnife pattern. The constructor
 * looks up each required view by id, casts it into the fragment's field, and wires the expand
 * toggle and the more link to onViewClicked. unbind reverses all of this. The two clickable views
 * are also held here so that their listeners can be detached later. Each instance can be unbound
 * only once.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MSingle42Fragment_ViewBinding implements Unbinder {
  private MSingle42Fragment target;

  private View tvExpandSignView;

  private View tvMoreView;

  public MSingle42Fragment_ViewBinding(final MSingle42Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, quoting the field description, if the id is missing or the
    // view has another type. The layout must therefore contain every id bound here.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mLlNotReceived = Utils.findRequiredViewAsType(source, R.id.ll_not_received, "field 'mLlNotReceived'", MyLinearLayout.class);
    // Clickable views are found once and then cast separately, because the same reference is also
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
    target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
    tvExpandSignView = view;
    // The debouncing listener forwards the tap to the shared onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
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
    MSingle42Fragment target = this.target;
    // A second call throws here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mLlNotReceived = null;
    target.mTvExpandSign = null;
    target.mLlSignInfo = null;
    target.mLlFee = null;
    target.mGoodsHolder = null;
    target.mTvMore = null;
    target.mTvPermissionTips = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into a fragment whose fields have been cleared.
    tvExpandSignView.setOnClickListener(null);
    tvExpandSignView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
