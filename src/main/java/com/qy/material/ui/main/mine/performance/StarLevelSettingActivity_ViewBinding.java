/*
 * Binds the star-level list screen's action bar and RecyclerView into StarLevelSettingActivity's
 * fields, and unbind clears them. No click listeners are set here.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class StarLevelSettingActivity_ViewBinding implements Unbinder {
  private StarLevelSettingActivity target;

  public StarLevelSettingActivity_ViewBinding(StarLevelSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StarLevelSettingActivity_ViewBinding(StarLevelSettingActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StarLevelSettingActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
  }
}
