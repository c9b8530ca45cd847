/*
 * Finds the web view with id wv under a VrActivity's window and stores it in mMyWebView. unbind
 * clears that field and throws if called twice.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyWebView;
import com.qy.material.R;

public class VrActivity_ViewBinding implements Unbinder {
  private VrActivity target;

  public VrActivity_ViewBinding(VrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VrActivity_ViewBinding(VrActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no wv view or that view is not a MyWebView.
    target.mMyWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mMyWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    VrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyWebView = null;
  }
}
