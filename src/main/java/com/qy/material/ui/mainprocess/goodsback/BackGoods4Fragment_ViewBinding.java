/*
 * Binds BackGoods4Fragment's annotated fields to views in the given layout, and routes clicks on
 * ll_container, bt_save and tv_expand to onViewClicked; unbind reverses both. The required-view
 * lookups fail if an id is absent or its view has another type, so the layout must contain all
 * eleven views.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.LinearLayout;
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

public class BackGoods4Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks this binding as already released.
   */
  private BackGoods4Fragment target;

  /**
   * Each click-bound view is kept so unbind can remove its listener later.
   */
  private View view2131364365;

  private View view2131362001;

  private View view2131363037;

  public BackGoods4Fragment_ViewBinding(final BackGoods4Fragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mLlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'mLlGoodsInfo'", MyLinearLayout.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // The view is looked up untyped first so the same View can receive both the typed field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer' and method 'onViewClicked'");
    target.mLlContainer = Utils.castView(view, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    view2131363037 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a fast double tap on bt_save does not reach commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view2131362001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    view2131364365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'mLlSendInfo'", MyLinearLayout.class);
    target.mLlSendInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_send_info_container, "field 'mLlSendInfoContainer'", LinearLayout.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BackGoods4Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view hierarchy after its view is
    // destroyed.
    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mLlGoodsInfo = null;
    target.mTvTips1 = null;
    target.mRvPhoto = null;
    target.mLlContainer = null;
    target.mBtSave = null;
    target.mTvExpand = null;
    target.mLlSendInfo = null;
    target.mLlSendInfoContainer = null;
    target.mRg = null;

    // Removing the listeners means the views no longer reference the fragment through the
    // anonymous listeners.
    view2131363037.setOnClickListener(null);
    view2131363037 = null;
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
    view2131364365.setOnClickListener(null);
    view2131364365 = null;
  }
}
