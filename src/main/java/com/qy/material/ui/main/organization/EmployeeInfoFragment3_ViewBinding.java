/*
 * Binds EmployeeInfoFragment3's views by id from the given layout and wires the tv_show click to
 * its onClick, then clears them again. The constructor assigns each view field and fails if a
 * required id is missing or has the wrong type. unbind nulls the fields and detaches the listener.
 * It works once: a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class EmployeeInfoFragment3_ViewBinding implements Unbinder {
  private EmployeeInfoFragment3 target;

  /**
   * Kept so unbind can remove the click listener from the tv_show view.
   */
  private View view7f0a0c60;

  public EmployeeInfoFragment3_ViewBinding(EmployeeInfoFragment3 target, View source) {
    this.target = target;

    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onClick'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", MyTextView.class);
    view7f0a0c60 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvResume = Utils.findRequiredViewAsType(source, R.id.rv_Resume, "field 'rvResume'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmployeeInfoFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRv = null;
    target.llResume = null;
    target.tvShow = null;
    target.rvResume = null;

    view7f0a0c60.setOnClickListener(null);
    view7f0a0c60 = null;
  }
}
