/*
 * Connects WithdrawalDetailActivity's annotated fields and its click handler to views in its
 * layout, in the form ButterKnife generates. The constructor looks up every bound id under the
 * source view and fails with the quoted field description when a required view is missing or has
 * the wrong type. It also wires btn_no and btn_yes to target.onClick through debouncing listeners.
 * unbind reverses all of this: it nulls each field, detaches both listeners and clears target, so
 * a second call throws.
 */
package com.qy.material.ui.main.index.achievement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WithdrawalDetailActivity target;

  /**
   * The button views are kept so that unbind can remove their click listeners.
   */
  private View btnNoView;
  private View btnYesView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set.
   */
  public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity target, View source) {
    this.target = target;

    // Temporary holder for each button view, which is needed both for its field and for its
    // listener.
    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rvProcess'", RecyclerView.class);
    target.tvMoneyWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_money_withdrawal, "field 'tvMoneyWithdrawal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvManagementSalary = Utils.findRequiredViewAsType(source, R.id.tv_management_salary, "field 'tvManagementSalary'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.rvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // raw View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onClick'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", MyTextView.class);
    btnNoView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onClick'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", MyTextView.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.ll_payment_amount, "field 'llPaymentAmount'", LinearLayout.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the fields of a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvBank = null;
    target.tvMoney = null;
    target.rvProcess = null;
    target.tvMoneyWithdrawal = null;
    target.tvTime = null;
    target.tvManagementSalary = null;
    target.tvAuditTime = null;
    target.tvPaymentAmount = null;
    target.rvVoucher = null;
    target.llOther = null;
    target.btnNo = null;
    target.btnYes = null;
    target.llBtn = null;
    target.llPaymentAmount = null;
    target.tvVoucher = null;
    target.tvReason = null;

    // Removing the listeners means the buttons no longer refer back to the activity through
    // target.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
