/*
 * Binds the employee permissions screen's views into the activity's fields by id and routes clicks
 * on the phone row to the activity's onViewClicked method. The single-argument constructor
 * searches the window's decor view. unbind reverses this work and may run only once.
 */
package com.qy.material.ui.main.mine.permission;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class EmployeePermissionsActivity_ViewBinding implements Unbinder {
  private EmployeePermissionsActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the click listener after the
   * target reference is dropped.
   */
  private View viewPhone;

  public EmployeePermissionsActivity_ViewBinding(EmployeePermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeePermissionsActivity_ViewBinding(final EmployeePermissionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, so the layout must contain every one of these views.
    target.mIvEmployee = Utils.findRequiredViewAsType(source, R.id.iv_employee, "field 'mIvEmployee'", NiceImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_phone, "field 'mViewPhone' and method 'onViewClicked'");
    target.mViewPhone = view;
    viewPhone = view;
    // The debouncing listener suppresses rapid repeat clicks before it calls into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmployeePermissionsActivity target = this.target;
    // A second call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEmployee = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvPosition = null;
    target.mViewPhone = null;
    target.mRv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
