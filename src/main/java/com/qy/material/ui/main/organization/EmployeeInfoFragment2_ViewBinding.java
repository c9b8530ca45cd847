/*
 * Binds the step indicator, application list and settings tag layout of EmployeeInfoFragment2 by
 * view id in the constructor, and unbind later clears those fields. No click listeners are
 * attached here, so unbind only nulls the fields.
 */
package com.qy.material.ui.main.organization;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.material.widget.stepview.StepView;

public class EmployeeInfoFragment2_ViewBinding implements Unbinder {
  private EmployeeInfoFragment2 target;

  @UiThread
  public EmployeeInfoFragment2_ViewBinding(EmployeeInfoFragment2 target, View source) {
    this.target = target;

    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRvPermissionsApp = Utils.findRequiredViewAsType(source, R.id.rv_permissions_app, "field 'mRvPermissionsApp'", RecyclerView.class);
    target.mTflPermissionsSetting = Utils.findRequiredViewAsType(source, R.id.tfl_permissions_setting, "field 'mTflPermissionsSetting'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeInfoFragment2 target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRvPermissionsApp = null;
    target.mTflPermissionsSetting = null;
  }
}
