/*
 * Connects LoginActivity's annotated fields to views in its layout and forwards taps on the clear
 * button, the get-code button and the agreement row to onViewClicked. A view that is both a field
 * and a click target is looked up once, cast to the field's type and also kept here, so unbind can
 * detach its listener. Lookups throw if a required view is absent or has the wrong type, so the
 * layout must contain every bound id. unbind clears all fields and listeners and may run only
 * once.
 */
package com.qy.material.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0a02b5;

  private View view7f0a00b5;

  private View view7f0a04ab;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton and names the field in its error if it
    // is not.
    target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
    view7f0a02b5 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlInputPhone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'mLlInputPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'mBtGetCode' and method 'onViewClicked'");
    target.mBtGetCode = Utils.castView(view, R.id.bt_get_code, "field 'mBtGetCode'", Button.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'mIvTips'", SelfAdaptionImageView.class);
    // Bound as a plain View because the activity only toggles and reads its selected state.
    target.viewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked'");
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    view7f0a04ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtPhone = null;
    target.mIbClear = null;
    target.mLlInputPhone = null;
    target.mBtGetCode = null;
    target.mIvTips = null;
    target.viewChecked = null;
    target.mTvAgreement = null;

    // Each listener holds the activity, so clearing the listeners stops these views from keeping
    // it reachable.
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a04ab.setOnClickListener(null);
    view7f0a04ab = null;
  }
}
