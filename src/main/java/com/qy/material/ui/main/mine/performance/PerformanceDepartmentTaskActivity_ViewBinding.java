/*
 * Uses ButterKnife to find the action bar and RecyclerView in the activity's view tree and assign
 * them to its fields. unbind clears them again.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PerformanceDepartmentTaskActivity_ViewBinding implements Unbinder {
  private PerformanceDepartmentTaskActivity target;

  public PerformanceDepartmentTaskActivity_ViewBinding(PerformanceDepartmentTaskActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceDepartmentTaskActivity_ViewBinding(PerformanceDepartmentTaskActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PerformanceDepartmentTaskActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
  }
}
