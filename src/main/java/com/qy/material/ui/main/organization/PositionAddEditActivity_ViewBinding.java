/*
 * Connects the position editor's five view fields to the layout and routes save-button clicks to
 * onViewClicked. The save button is kept in btSaveView so unbind can detach its listener as well
 * as clear the fields. A second unbind throws because target is already null.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

public class PositionAddEditActivity_ViewBinding implements Unbinder {
  private PositionAddEditActivity target;

  private View btSaveView;

  public PositionAddEditActivity_ViewBinding(PositionAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionAddEditActivity_ViewBinding(final PositionAddEditActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The save button is looked up once and serves as both the mBtSave field and the click source.
    // A missing id raises an error naming both.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveView = view;
    // DebouncingOnClickListener ignores further taps until it re-enables after the current click,
    // which limits duplicate saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvPermissionsApp = Utils.findRequiredViewAsType(source, R.id.rv_permissions_app, "field 'mRvPermissionsApp'", RecyclerView.class);
    target.mTflPermissionsSetting = Utils.findRequiredViewAsType(source, R.id.tfl_permissions_setting, "field 'mTflPermissionsSetting'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PositionAddEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mBtSave = null;
    target.mRvPermissionsApp = null;
    target.mTflPermissionsSetting = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
