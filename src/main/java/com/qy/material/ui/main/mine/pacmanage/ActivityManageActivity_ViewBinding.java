/*
 * Binds ActivityManageActivity's action bar field from the window's decor view or a given root
 * view, and unbind clears it again; unbinding twice throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ActivityManageActivity_ViewBinding implements Unbinder {
  private ActivityManageActivity target;

  public ActivityManageActivity_ViewBinding(ActivityManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityManageActivity_ViewBinding(ActivityManageActivity target, View source) {
    this.target = target;

    // Throws if the layout has no action_bar view or that view is not a BackActionBar.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'",
        BackActionBar.class);
  }

  @Override
  public void unbind() {
    ActivityManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
