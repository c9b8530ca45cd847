/*
 * Binds the password screen's views into its fields and routes their clicks to its onClick, then
 * undoes both in unbind. The constructor looks up each required view, casts it where a field needs
 * it, and attaches a DebouncingOnClickListener that forwards to target.onClick. The same View
 * objects are kept in private fields so unbind can detach their listeners. unbind clears target
 * first, so a second call throws.
 */
package com.qy.material.ui.main.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PasswordManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; its null state marks the bindings as
   * cleared.
   */
  private PasswordManagementActivity target;

  /**
   * Holds the login-password view so unbind can remove its listener; the next three fields do the
   * same for the pay-password, forget-password and apply-cancel views.
   */
  private View view7f0a0af8;

  private View view7f0a0af9;

  private View view7f0a0a33;

  private View view7f0a090f;

  public PasswordManagementActivity_ViewBinding(PasswordManagementActivity target) {
    // This form searches the whole window's decor view, so the activity's layout must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordManagementActivity_ViewBinding(final PasswordManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source, with a message that names the
    // field.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // The view is looked up once as a plain View so it can serve as both the field value and the
    // listener host.
    view = Utils.findRequiredView(source, R.id.tv_modify_login_pwd, "field 'tvModifyLoginPwd' and method 'onClick'");
    target.tvModifyLoginPwd = Utils.castView(view, R.id.tv_modify_login_pwd, "field 'tvModifyLoginPwd'", MyTextView.class);
    view7f0a0af8 = view;
    // The debouncing listener filters rapid repeat clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_pay_pwd, "field 'tvModifyPayPwd' and method 'onClick'");
    target.tvModifyPayPwd = Utils.castView(view, R.id.tv_modify_pay_pwd, "field 'tvModifyPayPwd'", MyTextView.class);
    view7f0a0af9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pay_pwd, "field 'tvForgetPayPwd' and method 'onClick'");
    target.tvForgetPayPwd = Utils.castView(view, R.id.tv_forget_pay_pwd, "field 'tvForgetPayPwd'", MyTextView.class);
    view7f0a0a33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_apply_cancel has no field in the activity, so only its view is kept here, for removing
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_cancel, "method 'onClick'");
    view7f0a090f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordManagementActivity target = this.target;
    // Guards against a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvModifyLoginPwd = null;
    target.tvModifyPayPwd = null;
    target.tvForgetPayPwd = null;

    // Each listener is detached before the reference is dropped, so the views stop calling into
    // the old target.
    view7f0a0af8.setOnClickListener(null);
    view7f0a0af8 = null;
    view7f0a0af9.setOnClickListener(null);
    view7f0a0af9 = null;
    view7f0a0a33.setOnClickListener(null);
    view7f0a0a33 = null;
    view7f0a090f.setOnClickListener(null);
    view7f0a090f = null;
  }
}
