/*
 * Binds the order-detail activity's seventeen view fields under a root view, defaulting to the
 * window's decor view. The delete and pay views both forward their clicks to onViewClicked with
 * the tapped view, and that method switches on the view's id to choose the action. The two views
 * are also kept here so unbind can detach their listeners after it nulls every field.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class RiceOrderDetailActivity_ViewBinding implements Unbinder {
  private RiceOrderDetailActivity target;

  /**
   * Kept, like tvPayView, only so unbind can clear the listener on this view.
   */
  private View tvDeleteView;

  private View tvPayView;

  public RiceOrderDetailActivity_ViewBinding(RiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiceOrderDetailActivity_ViewBinding(final RiceOrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time when the id is missing from the layout or points to
    // a view of a different type.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", MyTextView.class);
    target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'mTvUserInfo'", MyTextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", NiceImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvRiceCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin_num, "field 'mTvRiceCoinNum'", MyTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvRiceCoinNum1 = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin_num1, "field 'mTvRiceCoinNum1'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'mTvActualPrice'", TextView.class);
    View view;
    // The untyped lookup lets the same instance be cast into mTvDelete and also stored in
    // tvDeleteView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener drops rapid repeat taps, and passing p0 lets onViewClicked tell
    // delete from pay by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared local is reused for the pay view, and its listener calls the same handler, which
    // picks the pay branch from the id.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay-info block is bound after the two clickable views, and as a plain typed lookup it
    // gets no listener.
    target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiceOrderDetailActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvUserInfo = null;
    target.mTvAddress = null;
    target.mIvGoods = null;
    target.mTvGoodName = null;
    target.mTvRiceCoinNum = null;
    target.mTvPrice = null;
    target.mTvOrderNo = null;
    target.mTvOrderTime = null;
    target.mTvPayType = null;
    target.mTvPayTime = null;
    target.mTvRiceCoinNum1 = null;
    target.mTvPayAmount = null;
    target.mTvActualPrice = null;
    target.mTvDelete = null;
    target.mTvPay = null;
    target.mLlPayInfo = null;

    // Both listeners are removed, so the anonymous classes stop referencing the activity.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
