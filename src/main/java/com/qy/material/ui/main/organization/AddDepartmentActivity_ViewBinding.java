/*
 * Wires AddDepartmentActivity's views by id onto its fields and routes bt_save clicks to
 * onViewClicked. unbind reverses this and may be called only once.
 */
package com.qy.material.ui.main.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddDepartmentActivity_ViewBinding implements Unbinder {
  private AddDepartmentActivity target;

  private View view7f0a00d1;

  public AddDepartmentActivity_ViewBinding(AddDepartmentActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddDepartmentActivity_ViewBinding(final AddDepartmentActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvAddDepartment = Utils.findRequiredViewAsType(source, R.id.rv_add_department, "field 'mRvAddDepartment'", RecyclerView.class);
    // findRequiredView throws if bt_save is missing, naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    // Kept so that unbind can detach the click listener.
    view7f0a00d1 = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddDepartmentActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvAddDepartment = null;
    target.mBtSave = null;

    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
