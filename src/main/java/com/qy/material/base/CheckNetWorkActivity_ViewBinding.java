/*
 * Binds CheckNetWorkActivity's tvContent from the given view, or from the window's decor view.
 * unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.qy.material.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CheckNetWorkActivity_ViewBinding implements Unbinder {
  private CheckNetWorkActivity target;

  public CheckNetWorkActivity_ViewBinding(CheckNetWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckNetWorkActivity_ViewBinding(CheckNetWorkActivity target, View source) {
    this.target = target;

    // Throws if tv_content is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckNetWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
