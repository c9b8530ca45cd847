/*
 * Connects SettleAccountActivity's fields to views found under a root view and sends clicks on
 * five views to the activity's onClick. The one-argument constructor uses the window's decor view
 * as that root. Each lookup is required, so a missing id or wrong view class fails during
 * construction with the field named in the message. Click views are kept in fields so unbind can
 * detach their listeners, and unbind clears the activity's view fields; a second unbind throws.
 */
package com.qy.rice_mall.ui.settle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.rice_mall.R;

public class SettleAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SettleAccountActivity target;

  /**
   * These five hold the click views (ali pay, pay, rice toggle, address row, WeChat pay) only so
   * unbind can remove their listeners.
   */
  private View view7f0900ab;

  private View view7f0901af;

  private View view7f0901b6;

  private View view7f0901ed;

  private View view7f090244;

  public SettleAccountActivity_ViewBinding(SettleAccountActivity target) {
    // Binds against the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SettleAccountActivity_ViewBinding(final SettleAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", MyTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTitleRice = Utils.findRequiredViewAsType(source, R.id.tv_title_rice, "field 'tvTitleRice'", TextView.class);
    target.tvRice = Utils.findRequiredViewAsType(source, R.id.tv_rice, "field 'tvRice'", TextView.class);
    target.tvRicePrice = Utils.findRequiredViewAsType(source, R.id.tv_rice_price, "field 'tvRicePrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", RelativeLayout.class);
    target.tvTitleCash = Utils.findRequiredViewAsType(source, R.id.tv_title_cash, "field 'tvTitleCash'", TextView.class);
    target.tvCashPrice = Utils.findRequiredViewAsType(source, R.id.tv_cash_price, "field 'tvCashPrice'", TextView.class);
    target.tvTitleFreight = Utils.findRequiredViewAsType(source, R.id.tv_title_freight, "field 'tvTitleFreight'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast, kept for unbind, and
    // given a DebouncingOnClickListener that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'mTvWechatPay' and method 'onClick'");
    target.mTvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'mTvWechatPay'", MyTextView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'mTvAliPay' and method 'onClick'");
    target.mTvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'mTvAliPay'", MyTextView.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layoutPay'", LinearLayout.class);
    target.tvSubRice = Utils.findRequiredViewAsType(source, R.id.tv_sub_rice, "field 'tvSubRice'", ShapeTextView.class);
    view = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked' and method 'onClick'");
    // The field is a plain View, so the found view is assigned without a cast.
    target.viewChecked = view;
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubRiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_sub_rice_money, "field 'tvSubRiceMoney'", TextView.class);
    target.tvOriginalConvertMoney = Utils.findRequiredViewAsType(source, R.id.tv_original_convert_money, "field 'tvOriginalConvertMoney'", TextView.class);
    // The address row is only a click target with no field on the activity, so view7f0901ed is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettleAccountActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressTip = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvName = null;
    target.layoutName = null;
    target.mRv = null;
    target.tvTitleRice = null;
    target.tvRice = null;
    target.tvRicePrice = null;
    target.tvTips = null;
    target.tvTips1 = null;
    target.layoutTips = null;
    target.tvTitleCash = null;
    target.tvCashPrice = null;
    target.tvTitleFreight = null;
    target.tvFreightPrice = null;
    target.tvPriceAll = null;
    target.mTvWechatPay = null;
    target.mTvAliPay = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.layoutPay = null;
    target.tvSubRice = null;
    target.viewChecked = null;
    target.tvSubRiceMoney = null;
    target.tvOriginalConvertMoney = null;

    // Clearing each listener drops the link from the view back to the activity.
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
