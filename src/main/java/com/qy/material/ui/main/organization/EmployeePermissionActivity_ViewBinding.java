/*
 * Binds the activity's RecyclerView field to the view with id rv, by default searching the
 * window's decor view, and clears that field on unbind.
 */
package com.qy.material.ui.main.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class EmployeePermissionActivity_ViewBinding implements Unbinder {
  private EmployeePermissionActivity target;

  public EmployeePermissionActivity_ViewBinding(EmployeePermissionActivity target) {
    // The rv view must already be in the window's hierarchy, since findRequiredViewAsType fails
    // for a required view it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public EmployeePermissionActivity_ViewBinding(EmployeePermissionActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmployeePermissionActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
