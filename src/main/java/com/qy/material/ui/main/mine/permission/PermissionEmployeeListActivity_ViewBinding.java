/*
 * Looks up the permission employee list screen's views by id in the activity's window and stores
 * them in its bound fields. unbind sets the target to null and nulls every field, and a second
 * call throws. Each lookup fails with an exception naming the field if the layout lacks that id or
 * holds another view type, so the activity's init can use these fields without null checks.
 */
package com.qy.material.ui.main.mine.permission;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

public class PermissionEmployeeListActivity_ViewBinding implements Unbinder {
  private PermissionEmployeeListActivity target;

  public PermissionEmployeeListActivity_ViewBinding(PermissionEmployeeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionEmployeeListActivity_ViewBinding(PermissionEmployeeListActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", SwitchView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionEmployeeListActivity target = this.target;
    // The target is nulled on the first call, so any repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTl = null;
    target.mRv = null;
    target.mSv = null;
    target.mTvNum = null;
    target.mTvRemark = null;
  }
}
