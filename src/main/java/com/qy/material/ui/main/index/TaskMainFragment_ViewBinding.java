/*
 * Binds TaskMainFragment's filter bar views under a given root view to the fragment's fields and
 * sends taps on the sort, type, department and person views to its onClick; unbind reverses both.
 * Those four clickable views are assigned to fields and also kept here, so their listeners can be
 * removed later. tvEmployee and headEmployee are only looked up. The only constructor takes the
 * root view, so the caller must pass the fragment's inflated view.
 */
package com.qy.material.ui.main.index;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class TaskMainFragment_ViewBinding implements Unbinder {
  private TaskMainFragment target;

  private View tvSortView;

  private View tvTypeView;

  private View tvDeptView;

  private View layoutEmployeeView;

  public TaskMainFragment_ViewBinding(TaskMainFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, type-checked by castView for the field, and reused for the
    // listener. A missing or wrongly typed view throws, and the message uses the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", MyTextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", MyTextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dept, "field 'tvDept' and method 'onClick'");
    target.tvDept = Utils.castView(view, R.id.tv_dept, "field 'tvDept'", MyTextView.class);
    tvDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, because taps on the person filter reach onClick through
    // layoutEmployee.
    target.tvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'tvEmployee'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_employee, "field 'layoutEmployee' and method 'onClick'");
    target.layoutEmployee = Utils.castView(view, R.id.layout_employee, "field 'layoutEmployee'", LinearLayout.class);
    layoutEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headEmployee = Utils.findRequiredViewAsType(source, R.id.head_employee, "field 'headEmployee'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    TaskMainFragment target = this.target;
    // Only the first unbind succeeds; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.tvType = null;
    target.tvDept = null;
    target.tvEmployee = null;
    target.layoutEmployee = null;
    target.headEmployee = null;

    // Removing each listener drops these views' reference back to the fragment.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvDeptView.setOnClickListener(null);
    tvDeptView = null;
    layoutEmployeeView.setOnClickListener(null);
    layoutEmployeeView = null;
  }
}
