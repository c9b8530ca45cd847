/*
 * Connects PasswordSettingActivity's six annotated fields to views by id and wires the confirm
 * button to its no-argument onViewClicked. unbind clears the fields and removes the listener, and
 * it throws if called twice.
 */
package com.qy.material.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
  private PasswordSettingActivity target;

  /**
   * Kept separately so unbind can remove the listener after target has been cleared.
   */
  private View mBtConfirmView;

  public PasswordSettingActivity_ViewBinding(PasswordSettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at bind time if the id is missing or the view has the wrong type, and the
   * message names the field.
   */
  public PasswordSettingActivity_ViewBinding(final PasswordSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'mTvText1'", MyTextView.class);
    target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'mTvText2'", MyTextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'mEtPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    mBtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no arguments, so the clicked view is dropped; only this one button
        // routes here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvText1 = null;
    target.mTvText2 = null;
    target.mEtPassword = null;
    target.mEtPasswordConfirm = null;
    target.mBtConfirm = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    mBtConfirmView.setOnClickListener(null);
    mBtConfirmView = null;
  }
}
