/*
 * Connects the verify-code screen's fields to their views and its resend button to onViewClicked,
 * and unbind undoes both.
 */
package com.qy.material.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.wynsbin.vciv.VerificationCodeInputView;

public class InputVerifyCodeActivity_ViewBinding implements Unbinder {
  private InputVerifyCodeActivity target;

  /**
   * Holds the resend button so unbind can remove its click listener.
   */
  private View view7f0a00b5;

  public InputVerifyCodeActivity_ViewBinding(InputVerifyCodeActivity target) {
    // When only the activity is given, views are looked up under its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputVerifyCodeActivity_ViewBinding(final InputVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type, so the layout must contain
    // all five ids.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", MyTextView.class);
    target.mVerifyView = Utils.findRequiredViewAsType(source, R.id.verify_view, "field 'mVerifyView'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'mBtGetCode' and method 'onViewClicked'");
    target.mBtGetCode = Utils.castView(view, R.id.bt_get_code, "field 'mBtGetCode'", Button.class);
    view7f0a00b5 = view;
    // Clicks go through a debouncing listener, so rapid repeat taps do not each start a captcha
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'flWebContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InputVerifyCodeActivity target = this.target;
    // Unbinding twice throws; after the first call the activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvText = null;
    target.mVerifyView = null;
    target.mBtGetCode = null;
    target.flWebContainer = null;

    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
  }
}
