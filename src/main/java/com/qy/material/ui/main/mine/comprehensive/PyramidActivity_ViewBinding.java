/*
 * Binds the action bar of a PyramidActivity to its actionBar field, and clears the field in
 * unbind. A second unbind throws, because target is set to null on the first call.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PyramidActivity_ViewBinding implements Unbinder {
  private PyramidActivity target;

  @UiThread
  public PyramidActivity_ViewBinding(PyramidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PyramidActivity_ViewBinding(PyramidActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without action_bar fails here instead of later in init.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    PyramidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
  }
}
