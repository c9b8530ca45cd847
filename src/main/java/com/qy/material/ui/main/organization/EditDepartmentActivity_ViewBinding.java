/*
 * Connects the edit-department screen's views to its activity. The constructor finds the action
 * bar, the department RecyclerView and the save button inside the given root view, which defaults
 * to the window's decor view. It also gives the save button a debouncing click listener that calls
 * onViewClicked. unbind undoes this: it nulls the fields and detaches the listener, and calling it
 * a second time throws.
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

public class EditDepartmentActivity_ViewBinding implements Unbinder {
  private EditDepartmentActivity target;

  /**
   * Kept so that unbind can still remove the save button's click listener after target.mBtSave has
   * been cleared.
   */
  private View view7f0a00d1;

  public EditDepartmentActivity_ViewBinding(EditDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDepartmentActivity_ViewBinding(final EditDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvAddDepartment = Utils.findRequiredViewAsType(source, R.id.rv_add_department, "field 'mRvAddDepartment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvAddDepartment = null;
    target.mBtSave = null;

    // The saved reference is used here because target.mBtSave was already set to null above.
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
