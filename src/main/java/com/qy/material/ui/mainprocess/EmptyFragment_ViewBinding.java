/*
 * Binds EmptyFragment's tip TextView from the given root view and nulls it again in unbind, which
 * throws if it is called a second time.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class EmptyFragment_ViewBinding implements Unbinder {
  private EmptyFragment target;

  public EmptyFragment_ViewBinding(EmptyFragment target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
  }
}
