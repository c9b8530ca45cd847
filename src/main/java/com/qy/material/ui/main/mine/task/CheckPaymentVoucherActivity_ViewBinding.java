/*
 * Binds CheckPaymentVoucherActivity's action bar and fee container by id; neither has a click
 * binding. unbind nulls both fields and throws if called a second time.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

public class CheckPaymentVoucherActivity_ViewBinding implements Unbinder {
  private CheckPaymentVoucherActivity target;

  /**
   * Binds against the activity's decor view, so the content view must already be set.
   */
  public CheckPaymentVoucherActivity_ViewBinding(CheckPaymentVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckPaymentVoucherActivity_ViewBinding(CheckPaymentVoucherActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckPaymentVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLlFee = null;
  }
}
