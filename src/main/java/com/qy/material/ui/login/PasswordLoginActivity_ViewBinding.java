/*
 * Connects PasswordLoginActivity's fields to views in its layout and sends clicks on four views to
 * its single onViewClicked(View) handler. The constructor looks up each view by id, fills the
 * typed fields and keeps its own reference to every clickable view. unbind later clears both, and
 * it may run only once.
 */
package com.qy.material.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PasswordLoginActivity target;

  /**
   * Clickable views are kept here rather than read back from target, because tv_forget and
   * ll_agreement have no activity field and unbind must still remove their listeners.
   */
  private View mIbClearView;

  private View mBtLoginView;

  private View mTvForgetView;

  private View mLlAgreementView;

  /**
   * Uses the window's decor view, so ids are resolved across the whole activity window.
   */
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // Found as a plain View so the same instance can be cast into the field and also kept for the
    // listener; the description string names the field in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
    target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
    mIbClearView = view;
    // The debouncing listener drops a click that arrives before the previous one has reset, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the handler can tell the four sources apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    mBtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked'");
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    mTvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    mLlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIbClear = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mBtLogin = null;
    target.viewChecked = null;
    target.mTvAgreement = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    mIbClearView.setOnClickListener(null);
    mIbClearView = null;
    mBtLoginView.setOnClickListener(null);
    mBtLoginView = null;
    mTvForgetView.setOnClickListener(null);
    mTvForgetView = null;
    mLlAgreementView.setOnClickListener(null);
    mLlAgreementView = null;
  }
}
