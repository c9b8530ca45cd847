/*
 * Connects FirmPwdLoginActivity's annotated fields and its onViewClicked handler to the views of
 * its layout, in the form ButterKnife generates. The constructor finds each required view under a
 * root view, assigns it to the activity's field and gives each clickable view a
 * DebouncingOnClickListener that forwards the click to onViewClicked. Each clickable view is also
 * kept in a field of its own so that unbind can detach its listener. unbind clears the activity's
 * fields and these references, and it can succeed only once per binding.
 */
package com.qy.material.ui.firm_login;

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

public class FirmPwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private FirmPwdLoginActivity target;

  private View view7f0a00be;

  private View view7f0a02b5;

  private View view7f0a0a32;

  private View view7f0a0a23;

  private View view7f0a0dab;

  private View view7f0a0d62;

  public FirmPwdLoginActivity_ViewBinding(FirmPwdLoginActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FirmPwdLoginActivity_ViewBinding(final FirmPwdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.etPhoto = Utils.findRequiredViewAsType(source, R.id.et_photo, "field 'etPhoto'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The view is fetched untyped and cast separately because the same raw reference is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view7f0a00be = view;
    // The debouncing listener ignores a repeat click that arrives before the first one's handling
    // pass has finished, so a double tap cannot run onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
    target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
    view7f0a02b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view7f0a0a32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firm_register, "field 'tvFirmRegister' and method 'onViewClicked'");
    target.tvFirmRegister = Utils.castView(view, R.id.tv_firm_register, "field 'tvFirmRegister'", TextView.class);
    view7f0a0a23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked' and method 'onViewClicked'");
    // Bound as a plain View, so no cast is needed.
    target.viewChecked = view;
    view7f0a0dab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    // tv_yk has a click handler but no field, so only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_yk, "method 'onViewClicked'");
    view7f0a0d62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirmPwdLoginActivity target = this.target;
    // A second unbind throws instead of dereferencing the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.etPhoto = null;
    target.etPassword = null;
    target.btLogin = null;
    target.mIbClear = null;
    target.tvForget = null;
    target.tvFirmRegister = null;
    target.viewChecked = null;
    target.mTvAgreement = null;

    // Removing each listener drops its captured reference to the activity along with the stored
    // view.
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
    view7f0a0a32.setOnClickListener(null);
    view7f0a0a32 = null;
    view7f0a0a23.setOnClickListener(null);
    view7f0a0a23 = null;
    view7f0a0dab.setOnClickListener(null);
    view7f0a0dab = null;
    view7f0a0d62.setOnClickListener(null);
    view7f0a0d62 = null;
  }
}
