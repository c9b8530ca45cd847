/*
 * Binds the organization tree screen's action bar and department list to the activity's fields,
 * and clears them on unbind. The one-argument constructor uses the window's decor view as the
 * lookup root. unbind nulls target first, so a second call throws.
 */
package com.qy.material.ui.main.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class OrganizationTreeActivity_ViewBinding implements Unbinder {
  private OrganizationTreeActivity target;

  public OrganizationTreeActivity_ViewBinding(OrganizationTreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationTreeActivity_ViewBinding(OrganizationTreeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the string names
    // the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrganizationTreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvDepartment = null;
  }
}
