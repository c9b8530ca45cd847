/*
 * Connects PlaceOrdersDetail3Activity's view fields to views found by id in a root view, and
 * routes clicks on the phone number to the activity. The constructor assigns each field with a
 * type-checked lookup. unbind later nulls those same fields and detaches the click listener, and
 * it may run only once per binding.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.TransActionBar;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

/**
 * Holds the activity and the phone view between binding and unbind, since unbind needs both.
 */
public class PlaceOrdersDetail3Activity_ViewBinding implements Unbinder {
  private PlaceOrdersDetail3Activity target;

  /**
   * Kept separately from target.mTvPhone so unbind can remove its listener after the target fields
   * are cleared.
   */
  private View phoneView;

  public PlaceOrdersDetail3Activity_ViewBinding(PlaceOrdersDetail3Activity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrdersDetail3Activity_ViewBinding(final PlaceOrdersDetail3Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to match the declared class. The quoted field
    // name identifies which binding failed.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
    target.mIvStock = Utils.findRequiredViewAsType(source, R.id.iv_stock, "field 'mIvStock'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", NiceImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", MyTextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", MyTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTflRoom = Utils.findRequiredViewAsType(source, R.id.tfl_room, "field 'mTflRoom'", TagFlowLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", MyLinearLayout.class);
    target.mIvCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'mIvCompleted'", ImageView.class);
    target.goodsContainer = Utils.findRequiredViewAsType(source, R.id.ll_goods_container, "field 'goodsContainer'", LinearLayout.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'layoutWx'", LinearLayout.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'layoutAddress'", LinearLayout.class);
    target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'layoutCompany'", LinearLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // tv_phone is found once and then cast, because the same view both fills mTvPhone and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    // The debouncing listener forwards each accepted click to onViewClicked with the clicked view,
    // whose id the activity then checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvCountType = Utils.findRequiredViewAsType(source, R.id.tv_count_type, "field 'mTvCountType'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceOrdersDetail3Activity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mActionBar = null;
    target.mIvStock = null;
    target.mTvTips = null;
    target.mIvGoods = null;
    target.mTvName = null;
    target.mTvSpec = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mTflRoom = null;
    target.mLlContent = null;
    target.mIvCompleted = null;
    target.goodsContainer = null;
    target.layoutPhone = null;
    target.layoutWx = null;
    target.layoutAddress = null;
    target.layoutCompany = null;
    target.mTvCompany = null;
    target.mTvPhone = null;
    target.mTvWx = null;
    target.mTvAddress = null;
    target.mTvCountType = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // phone view.
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
