/*
 * Looks up the four views of VrActivity by id and writes them into its fields, then clears them
 * again on unbind. The one-argument constructor searches the activity's whole decor view.
 * findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.qy.rice_mall.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyWebView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.BackActionBar;

public class VrActivity_ViewBinding implements Unbinder {
  private VrActivity target;

  public VrActivity_ViewBinding(VrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VrActivity_ViewBinding(VrActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.mMyWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mMyWebView'", MyWebView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    VrActivity target = this.target;
    // unbind works once: target is nulled right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.mMyWebView = null;
    target.layoutError = null;
    target.tvTips = null;
  }
}
