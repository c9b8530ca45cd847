/*
 * Fills SalaryDetailsActivity's @BindView fields by looking up each id in a source view and
 * casting it to the field's type, and clears those fields again on unbind. One binding holds one
 * activity until unbind releases it.
 */
package com.qy.material.ui.main.mine.financial.wages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class SalaryDetailsActivity_ViewBinding implements Unbinder {
  private SalaryDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found.
   */
  public SalaryDetailsActivity_ViewBinding(SalaryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalaryDetailsActivity_ViewBinding(SalaryDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", NiceImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvWithdraw1 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw1, "field 'tvWithdraw1'", MyTextView.class);
    target.tvWithdraw2 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw2, "field 'tvWithdraw2'", MyTextView.class);
    target.tvSlWages = Utils.findRequiredViewAsType(source, R.id.tv_sl_wages, "field 'tvSlWages'", MyTextView.class);
    target.rvWages = Utils.findRequiredViewAsType(source, R.id.rv_wages, "field 'rvWages'", RecyclerView.class);
    target.rvCommission = Utils.findRequiredViewAsType(source, R.id.rv_commission, "field 'rvCommission'", RecyclerView.class);
    target.tvDeductSalary = Utils.findRequiredViewAsType(source, R.id.tv_deduct_salary, "field 'tvDeductSalary'", MyTextView.class);
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", MyTextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", MyTextView.class);
    target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'tvNumber3'", MyTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind fails the
    // null check with IllegalStateException instead of clearing again.
    SalaryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.actionBar = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.tvSalary = null;
    target.tvWithdraw1 = null;
    target.tvWithdraw2 = null;
    target.tvSlWages = null;
    target.rvWages = null;
    target.rvCommission = null;
    target.tvDeductSalary = null;
    target.tvNumber1 = null;
    target.tvNumber2 = null;
    target.tvNumber3 = null;
    target.rv = null;
    target.mTl = null;
  }
}
