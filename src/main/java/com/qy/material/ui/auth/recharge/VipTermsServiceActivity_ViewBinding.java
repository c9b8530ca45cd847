/*
 * Assigns VipTermsServiceActivity's action bar and WebView fields from views found by id, and
 * unbind nulls them again so the activity stops holding those views.
 */
package com.qy.material.ui.auth.recharge;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class VipTermsServiceActivity_ViewBinding implements Unbinder {
  private VipTermsServiceActivity target;

  public VipTermsServiceActivity_ViewBinding(VipTermsServiceActivity target) {
    // With no explicit root, every lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VipTermsServiceActivity_ViewBinding(VipTermsServiceActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    VipTermsServiceActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mWebView = null;
  }
}
