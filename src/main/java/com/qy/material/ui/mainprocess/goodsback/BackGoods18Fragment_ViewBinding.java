/*
 * Connects BackGoods18Fragment's annotated fields to the views in its layout and routes clicks on
 * the return-time text and the save button to onViewClicked. The constructor looks up every view
 * by id and assigns it to the target. unbind must then be called once to release the fields and
 * detach both listeners.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class BackGoods18Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private BackGoods18Fragment target;

  /**
   * Holds the return-time view so unbind can remove its listener after the target's field is
   * nulled.
   */
  private View view7f0a0bfe;

  /**
   * Holds the save button for the same reason.
   */
  private View view7f0a00d1;

  public BackGoods18Fragment_ViewBinding(final BackGoods18Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout mismatch fails here at binding time.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mLlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'mLlGoodsInfo'", MyLinearLayout.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", MyLinearLayout.class);
    target.mLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemarkContainer'", FrameLayout.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    // Fetched as a plain view first because it also receives a click listener; castView then types
    // it for the field.
    view = Utils.findRequiredView(source, R.id.tv_return_time, "field 'mTvReturnTime' and method 'onViewClicked'");
    target.mTvReturnTime = Utils.castView(view, R.id.tv_return_time, "field 'mTvReturnTime'", TextView.class);
    view7f0a0bfe = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlReturnTime = Utils.findRequiredViewAsType(source, R.id.ll_return_time, "field 'mLlReturnTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackGoods18Fragment target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mLlGoodsInfo = null;
    target.mLlRemark = null;
    target.mLlRemarkContainer = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mTvReturnTime = null;
    target.mLlReturnTime = null;
    target.mBtSave = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners that captured it.
    view7f0a0bfe.setOnClickListener(null);
    view7f0a0bfe = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
