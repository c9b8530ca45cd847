/*
 * Binds the settings screen's views to fields on SettingActivity and routes their clicks to the
 * activity's single onViewClicked handler. The constructor looks up each view by id under a root
 * view and casts it when an activity field receives it. Each clickable view is also stored in a
 * private field here, with a debounced listener that forwards the click. unbind reverses all of
 * this and may be called only once: it nulls the activity fields, detaches every listener and
 * drops the stored views, and a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; setting it to null in unbind is what marks the
   * bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Each view field below keeps a clickable view only so unbind can remove its listener; the
   * constructor fills them in the same order unbind clears them.
   */
  private View view7f0a03f6;

  private View view7f0a0af6;

  private View view7f0a0ae5;

  private View view7f0a0ae4;

  private View view7f0a0ad7;

  private View view7f0a0dbd;

  private View view7f0a09e8;

  private View view7f0a096f;

  private View view7f0a00bf;

  private View view7f0a0a8e;

  private View view7f0a0a7e;

  private View view7f0a0a5a;

  private View view7f0a0bfa;

  private View view7f0a08da;

  private View view7f0a0b09;

  private View view7f0a0ba2;

  /**
   * Uses the activity window's decor view as the lookup root, so the layout must already be in the
   * window when this runs, or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each step repeats one pattern: find the required view, cast it into the activity field if it
   * has one, remember it for unbind, then attach a listener.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the id is missing under source; it
    // names both the field and the handler tied to this view.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    view7f0a03f6 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the activity must
        // tell the views apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onViewClicked'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", MyTextView.class);
    view7f0a0af6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_bank_card, "field 'mTvManageBankCard' and method 'onViewClicked'");
    target.mTvManageBankCard = Utils.castView(view, R.id.tv_manage_bank_card, "field 'mTvManageBankCard'", MyTextView.class);
    view7f0a0ae5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_address, "field 'mTvManageAddress' and method 'onViewClicked'");
    target.mTvManageAddress = Utils.castView(view, R.id.tv_manage_address, "field 'mTvManageAddress'", MyTextView.class);
    view7f0a0ae4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_password, "field 'mTvLoginPassword' and method 'onViewClicked'");
    target.mTvLoginPassword = Utils.castView(view, R.id.tv_login_password, "field 'mTvLoginPassword'", MyTextView.class);
    view7f0a0ad7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_expand, "field 'mViewExpand' and method 'onViewClicked'");
    target.mViewExpand = Utils.castView(view, R.id.view_expand, "field 'mViewExpand'", MyTextView.class);
    view7f0a0dbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dimission, "field 'mTvDimission' and method 'onViewClicked'");
    target.mTvDimission = Utils.castView(view, R.id.tv_dimission, "field 'mTvDimission'", MyTextView.class);
    view7f0a09e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'mTvClearCache' and method 'onViewClicked'");
    target.mTvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'mTvClearCache'", TextView.class);
    view7f0a096f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_out, "field 'mBtLoginOut' and method 'onViewClicked'");
    target.mBtLoginOut = Utils.castView(view, R.id.bt_login_out, "field 'mBtLoginOut'", TextView.class);
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'mTvInvite' and method 'onViewClicked'");
    target.mTvInvite = Utils.castView(view, R.id.tv_invite_code, "field 'mTvInvite'", MyTextView.class);
    view7f0a0a8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch and the version text get no click listener, so no private view field holds them
    // and unbind only nulls the activity fields.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onViewClicked'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", MyTextView.class);
    view7f0a0a7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
    target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", MyTextView.class);
    view7f0a0a5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four views have no activity field; they are bound only for their clicks, and the
    // private field exists just for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_restart_service, "method 'onViewClicked'");
    view7f0a0bfa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    view7f0a08da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
    view7f0a0b09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    view7f0a0ba2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method still
    // works on the activity after this.target is nulled.
    SettingActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind.
    target.mIvUserHead = null;
    target.mTvModify = null;
    target.mTvManageBankCard = null;
    target.mTvManageAddress = null;
    target.mTvLoginPassword = null;
    target.mViewExpand = null;
    target.mTvDimission = null;
    target.mTvClearCache = null;
    target.mBtLoginOut = null;
    target.mTvInvite = null;
    target.sv = null;
    target.mTvVersion = null;
    target.tv_info = null;
    target.tvGuide = null;

    // The anonymous listeners capture target, so detaching them lets the views drop their
    // reference to the activity.
    view7f0a03f6.setOnClickListener(null);
    view7f0a03f6 = null;
    view7f0a0af6.setOnClickListener(null);
    view7f0a0af6 = null;
    view7f0a0ae5.setOnClickListener(null);
    view7f0a0ae5 = null;
    view7f0a0ae4.setOnClickListener(null);
    view7f0a0ae4 = null;
    view7f0a0ad7.setOnClickListener(null);
    view7f0a0ad7 = null;
    view7f0a0dbd.setOnClickListener(null);
    view7f0a0dbd = null;
    view7f0a09e8.setOnClickListener(null);
    view7f0a09e8 = null;
    view7f0a096f.setOnClickListener(null);
    view7f0a096f = null;
    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
    view7f0a0a8e.setOnClickListener(null);
    view7f0a0a8e = null;
    view7f0a0a7e.setOnClickListener(null);
    view7f0a0a7e = null;
    view7f0a0a5a.setOnClickListener(null);
    view7f0a0a5a = null;
    view7f0a0bfa.setOnClickListener(null);
    view7f0a0bfa = null;
    view7f0a08da.setOnClickListener(null);
    view7f0a08da = null;
    view7f0a0b09.setOnClickListener(null);
    view7f0a0b09 = null;
    view7f0a0ba2.setOnClickListener(null);
    view7f0a0ba2 = null;
  }
}
