/*
 * Binds the back bar, the department list and the save button of a PositionSalaryActivity, and
 * routes debounced taps on the save button to the activity's no-argument onClick(). unbind clears
 * the three fields and the listener, and throws if it is called twice.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PositionSalaryActivity_ViewBinding implements Unbinder {
  private PositionSalaryActivity target;

  /**
   * Kept only so unbind can detach the save button's listener.
   */
  private View view7f0a00d1;

  @UiThread
  public PositionSalaryActivity_ViewBinding(PositionSalaryActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionSalaryActivity_ViewBinding(final PositionSalaryActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick with no argument, matching the activity's method, which takes none.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PositionSalaryActivity target = this.target;
    // target set to null marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rvDepartment = null;
    target.btSave = null;

    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
