/*
 * Connects the fragment's tab layout, list and refresh-layout fields to views found by id in the
 * inflated layout; findRequiredViewAsType throws if a view is missing or of another type. unbind
 * nulls those fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.permission;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;

public class EmployeePermissionFragment_ViewBinding implements Unbinder {
  private EmployeePermissionFragment target;

  public EmployeePermissionFragment_ViewBinding(EmployeePermissionFragment target, View source) {
    this.target = target;

    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmployeePermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
