/*
 * Connects BackGoods7Fragment's annotated fields to views in the inflated layout and sends clicks
 * on the expand toggle, description area and save button to onViewClicked. The constructor looks
 * up each view by id and fails if a required view is missing or has the wrong type. It keeps the
 * three clickable views so that unbind can detach their listeners. unbind clears every field and
 * listener and may run only once.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class BackGoods7Fragment_ViewBinding implements Unbinder {
  private BackGoods7Fragment target;

  /**
   * Held only so unbind can remove this view's click listener. The same holds for the two fields
   * below.
   */
  private View view7f0a0a0d;

  private View view7f0a04e3;

  private View view7f0a00d1;

  public BackGoods7Fragment_ViewBinding(final BackGoods7Fragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    // The description string names both the field and the method, and it appears in the exception
    // thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    view7f0a0a0d = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to the fragment's
    // single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'mLlSendInfo'", MyLinearLayout.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mRvPiHao = Utils.findRequiredViewAsType(source, R.id.rv_pi_hao, "field 'mRvPiHao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent' and method 'onViewClicked'");
    target.mLlContent = Utils.castView(view, R.id.ll_content, "field 'mLlContent'", MyLinearLayout.class);
    view7f0a04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvPiHao = Utils.findRequiredViewAsType(source, R.id.tv_pi_hao, "field 'mTvPiHao'", TextView.class);
  }

  @Override
  public void unbind() {
    BackGoods7Fragment target = this.target;
    // target is nulled below, so a second unbind call lands here and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mTvExpand = null;
    target.mLlSendInfo = null;
    target.mGoodsHolder = null;
    target.mRvPiHao = null;
    target.mLlContent = null;
    target.mBtSave = null;
    target.mRadioGroup = null;
    target.mTvPiHao = null;

    // Clearing the listeners drops their reference to the fragment, and nulling the fields lets
    // the views be released.
    view7f0a0a0d.setOnClickListener(null);
    view7f0a0a0d = null;
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
