/*
 * Binds the fragment's RecyclerView field to the view with id rv inside the given root view, and
 * clears that field again on unbind.
 */
package com.qy.material.ui.main.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class EmployeeListFragment_ViewBinding implements Unbinder {
  private EmployeeListFragment target;

  public EmployeeListFragment_ViewBinding(EmployeeListFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmployeeListFragment target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
