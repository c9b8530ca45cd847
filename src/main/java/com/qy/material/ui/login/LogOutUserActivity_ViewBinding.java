/*
 * Binds LogOutUserActivity's views to its fields and forwards taps on the confirm button and the
 * agreement row to its onViewClicked. The constructor looks up each view under the given root and
 * fails fast if one is missing. It keeps both clickable views so unbind can detach their
 * listeners. unbind clears the activity's view fields and those listeners, and may be called only
 * once.
 */
package com.qy.material.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

public class LogOutUserActivity_ViewBinding implements Unbinder {
  private LogOutUserActivity target;

  /**
   * Kept only so unbind can remove the click listener from the confirm button; the agreement row's
   * view below serves the same purpose.
   */
  private View view7f0a00b0;

  private View view7f0a04ab;

  public LogOutUserActivity_ViewBinding(LogOutUserActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public LogOutUserActivity_ViewBinding(final LogOutUserActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'layoutContainer'", MyLinearLayout.class);
    target.viewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked'");
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f0a00b0 = view;
    // The debouncing listener drops a rapid repeat tap that arrives before the previous one has
    // been dispatched, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    LogOutUserActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.layoutContainer = null;
    target.viewChecked = null;
    target.mTvAgreement = null;

    // Each anonymous listener holds the activity, so removing the listeners keeps these views from
    // holding on to it after unbinding.
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a04ab.setOnClickListener(null);
    view7f0a04ab = null;
  }
}
