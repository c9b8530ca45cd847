/*
 * Connects LevelSettingActivity's action bar and list fields to views found by id in the source
 * view, the window's decor view by default. unbind nulls both fields and throws if called a second
 * time.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class LevelSettingActivity_ViewBinding implements Unbinder {
  private LevelSettingActivity target;

  public LevelSettingActivity_ViewBinding(LevelSettingActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LevelSettingActivity_ViewBinding(LevelSettingActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LevelSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rv = null;
  }
}
