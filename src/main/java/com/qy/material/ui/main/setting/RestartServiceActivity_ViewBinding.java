/*
 * Binds the restart screen's action bar, web view and restart button to its fields, sending button
 * clicks through a DebouncingOnClickListener to target.onClick. The button view is also kept
 * privately so unbind can remove its listener. unbind nulls the fields and throws if it is called
 * twice.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RestartServiceActivity_ViewBinding implements Unbinder {
  private RestartServiceActivity target;

  /**
   * Holds the restart button so unbind can detach its click listener.
   */
  private View view7f0a00cf;

  public RestartServiceActivity_ViewBinding(RestartServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestartServiceActivity_ViewBinding(final RestartServiceActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View so it can serve both as the mBtRestart field and as the listener
    // host.
    view = Utils.findRequiredView(source, R.id.bt_restart, "field 'mBtRestart' and method 'onClick'");
    target.mBtRestart = Utils.castView(view, R.id.bt_restart, "field 'mBtRestart'", Button.class);
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the button, both lookups throw if their id is missing from source.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    RestartServiceActivity target = this.target;
    // Stops a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtRestart = null;
    target.mActionBar = null;
    target.mWebView = null;

    // Detaches the listener so the button no longer forwards clicks to the old target.
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
  }
}
