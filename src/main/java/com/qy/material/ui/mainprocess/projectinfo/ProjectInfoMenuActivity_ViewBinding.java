/*
 * ButterKnife binding that looks up the action bar and RecyclerView by id, assigns them to
 * ProjectInfoMenuActivity's fields and clears them again on unbind.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ProjectInfoMenuActivity_ViewBinding implements Unbinder {
  private ProjectInfoMenuActivity target;

  /**
   * Binds against the activity's decor view, so both ids must exist in its content.
   */
  public ProjectInfoMenuActivity_ViewBinding(ProjectInfoMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectInfoMenuActivity_ViewBinding(ProjectInfoMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectInfoMenuActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
  }
}
