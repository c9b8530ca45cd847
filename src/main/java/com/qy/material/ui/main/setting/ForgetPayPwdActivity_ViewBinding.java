/*
 * Finds the forgot-pay-password screen's views in a root view and assigns them to the activity's
 * fields. It attaches a debouncing click listener to bt_complete that calls the activity's
 * onClick. The one-argument form searches the window's decor view, so it needs the content view
 * already set. unbind clears the fields, removes the listener and can run only once.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ForgetPayPwdActivity_ViewBinding implements Unbinder {
  private ForgetPayPwdActivity target;

  /**
   * Held only so unbind can remove the listener from the button.
   */
  private View view7f0a00af;

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(final ForgetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvTextTip = Utils.findRequiredViewAsType(source, R.id.tv_text_tip, "field 'tvTextTip'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", MyEditText.class);
    // The one view found here serves both as the mBtGetCode field and as the click target.
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'mBtGetCode' and method 'onClick'");
    target.mBtGetCode = Utils.castView(view, R.id.bt_complete, "field 'mBtGetCode'", Button.class);
    view7f0a00af = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not open the verification
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPwdActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvText = null;
    target.tvTextTip = null;
    target.mEtPhone = null;
    target.mBtGetCode = null;

    // Uses the separately held view reference, so nulling the fields first does not affect it.
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
