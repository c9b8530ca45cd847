/*
 * Connects EmployeeInfoFragment1 to its inflated layout, which ButterKnife does by generating this
 * class. The constructor looks up each required view by id, assigns it to the matching fragment
 * field, and gives three views a click listener that forwards to the fragment's onViewClicked.
 * Those three views are also kept in fields of this class so that unbind can remove their
 * listeners. The constructor runs once when the views are bound, and unbind must run exactly once
 * afterwards.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.material.widget.stepview.StepView;

public class EmployeeInfoFragment1_ViewBinding implements Unbinder {
  private EmployeeInfoFragment1 target;

  /**
   * Kept only so unbind can detach the click listener from this view; the same applies to the next
   * two fields.
   */
  private View view7f0a0ae0;

  private View view7f0a0ae1;

  private View view7f0a02b3;

  @UiThread
  public EmployeeInfoFragment1_ViewBinding(final EmployeeInfoFragment1 target, View source) {
    this.target = target;

    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The view is fetched as a plain View first because the uncast reference is needed for the
    // listener and for the field above, and the cast happens separately.
    view = Utils.findRequiredView(source, R.id.tv_main_department, "field 'mTvMainDepartment' and method 'onViewClicked'");
    target.mTvMainDepartment = Utils.castView(view, R.id.tv_main_department, "field 'mTvMainDepartment'", com.qy.common.widget.MyTextView.class);
    view7f0a0ae0 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, and the fragment tells them apart by
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_position, "field 'mTvMainPosition' and method 'onViewClicked'");
    target.mTvMainPosition = Utils.castView(view, R.id.tv_main_position, "field 'mTvMainPosition'", com.qy.common.widget.MyTextView.class);
    view7f0a0ae1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTflBranchedDepartment = Utils.findRequiredViewAsType(source, R.id.tfl_branched_department, "field 'mTflBranchedDepartment'", TagFlowLayout.class);
    target.mRvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'mRvPart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_add_part, "field 'mIbAddPart' and method 'onViewClicked'");
    target.mIbAddPart = Utils.castView(view, R.id.ib_add_part, "field 'mIbAddPart'", ImageButton.class);
    view7f0a02b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeInfoFragment1 target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRv = null;
    target.mTvMainDepartment = null;
    target.mTvMainPosition = null;
    target.mTflBranchedDepartment = null;
    target.mRvPart = null;
    target.mIbAddPart = null;
    target.mLlBatch = null;

    // The anonymous listeners capture target, so they are detached here to drop the view's
    // reference to the fragment.
    view7f0a0ae0.setOnClickListener(null);
    view7f0a0ae0 = null;
    view7f0a0ae1.setOnClickListener(null);
    view7f0a0ae1 = null;
    view7f0a02b3.setOnClickListener(null);
    view7f0a02b3 = null;
  }
}
