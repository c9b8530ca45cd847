/*
 * Assigns the fragment's nine view fields from the source view. It also gives the add-money and
 * save views debounced click listeners that forward to onViewClicked. unbind clears the fields,
 * removes the two listeners and throws if called a second time.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary15Fragment_ViewBinding implements Unbinder {
  private Auxiliary15Fragment target;

  /**
   * The raw clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View mFlAddMoneyView;

  private View mBtSaveView;

  public Auxiliary15Fragment_ViewBinding(final Auxiliary15Fragment target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'mLlReject'", MyLinearLayout.class);
    target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", MyLinearLayout.class);
    View view;
    // The view is looked up once and cast for the typed field, so the field and the listener share
    // the same instance.
    view = Utils.findRequiredView(source, R.id.fl_add_money, "field 'mFlAddMoney' and method 'onViewClicked'");
    target.mFlAddMoney = Utils.castView(view, R.id.fl_add_money, "field 'mFlAddMoney'", FrameLayout.class);
    mFlAddMoneyView = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'mRvExtra'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    mBtSaveView = view;
    // The save view forwards to the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutExtraMoney = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'layoutExtraMoney'", LinearLayout.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_payAmount_total, "field 'tvAmountTotal'", TextView.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    Auxiliary15Fragment target = this.target;
    // A repeated unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mLlReject = null;
    target.mLlReceive = null;
    target.mFlAddMoney = null;
    target.mRvExtra = null;
    target.mBtSave = null;
    target.layoutExtraMoney = null;
    target.tvAmountTotal = null;
    target.mLlFee = null;

    // The listeners are removed so the views stop referring to the fragment through them.
    mFlAddMoneyView.setOnClickListener(null);
    mFlAddMoneyView = null;
    mBtSaveView.setOnClickListener(null);
    mBtSaveView = null;
  }
}
