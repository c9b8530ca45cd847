/*
 * Binds the fragment's views for ButterKnife. The constructor looks up each annotated id in the
 * source view, throws if a view is missing or of the wrong type, and assigns it to the fragment
 * field. Three of those views (ll_content, bt_save and tv_expand) send their clicks to
 * onViewClicked through debouncing listeners. unbind nulls the fields and removes those listeners.
 * A second call throws.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.material.widget.remarkview.MyRemarkView;

public class BackGoods5Fragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what marks the bindings as cleared.
   */
  private BackGoods5Fragment target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View llContentView;
  private View btSaveView;
  private View tvExpandView;

  public BackGoods5Fragment_ViewBinding(final BackGoods5Fragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mLlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'mLlGoodsInfo'", MyLinearLayout.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", MyLinearLayout.class);
    target.mLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemarkContainer'", FrameLayout.class);
    // A single lookup serves both the field and the click binding, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent' and method 'onViewClicked'");
    target.mLlContent = Utils.castView(view, R.id.ll_content, "field 'mLlContent'", MyLinearLayout.class);
    llContentView = view;
    // The debouncing listener ignores clicks that follow too closely after an earlier one, so one
    // tap cannot open the editor or commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'mLlSendInfo'", MyLinearLayout.class);
    target.mLlSendInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_send_info_container, "field 'mLlSendInfoContainer'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", MyRemarkView.class);
  }

  @Override
  public void unbind() {
    BackGoods5Fragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mLlGoodsInfo = null;
    target.mLlRemark = null;
    target.mLlRemarkContainer = null;
    target.mLlContent = null;
    target.mBtSave = null;
    target.mTvExpand = null;
    target.mLlSendInfo = null;
    target.mLlSendInfoContainer = null;
    target.layoutRemark = null;

    // Removing the listeners drops their references to the fragment once it is unbound.
    llContentView.setOnClickListener(null);
    llContentView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
  }
}
