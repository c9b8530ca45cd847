/*
 * Looks up the list view under the given root and assigns it to the fragment's mRv; unbind clears
 * it again.
 */
package com.qy.material.ui.main.mine.tasklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class TaskList2Fragment_ViewBinding implements Unbinder {
  private TaskList2Fragment target;

  public TaskList2Fragment_ViewBinding(TaskList2Fragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskList2Fragment target = this.target;
    // Nulling target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
