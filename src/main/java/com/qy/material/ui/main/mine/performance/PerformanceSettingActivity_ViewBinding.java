/*
 * Connects PerformanceSettingActivity's annotated fields to views in its layout and routes
 * save-button clicks to onViewClicked. The one-argument constructor binds against the activity
 * window's decor view. The two-argument one looks up every view by id and throws if any is missing
 * or of the wrong type. The save button is kept in a field so that unbind can later detach its
 * listener. unbind may run only once: it clears the activity's view fields and the click listener,
 * so neither side keeps a reference to the other.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PerformanceSettingActivity_ViewBinding implements Unbinder {
  private PerformanceSettingActivity target;

  /**
   * Save button, kept so unbind can remove its listener.
   */
  private View view7f0a00d1;

  public PerformanceSettingActivity_ViewBinding(PerformanceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceSettingActivity_ViewBinding(final PerformanceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtBasicHaveProject = Utils.findRequiredViewAsType(source, R.id.et_basic_have_project, "field 'mEtBasicHaveProject'", MyEditText.class);
    target.mEtBasicNotHaveProject = Utils.findRequiredViewAsType(source, R.id.et_basic_not_have_project, "field 'mEtBasicNotHaveProject'", MyEditText.class);
    target.mEtBasicHaveDesign = Utils.findRequiredViewAsType(source, R.id.et_basic_have_design, "field 'mEtBasicHaveDesign'", MyEditText.class);
    target.mEtBasicNotHaveDesign = Utils.findRequiredViewAsType(source, R.id.et_basic_not_have_design, "field 'mEtBasicNotHaveDesign'", MyEditText.class);
    target.mTvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'mTvTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view7f0a00d1 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // leads to one save attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtStarSalary = Utils.findRequiredViewAsType(source, R.id.et_star_salary, "field 'mEtStarSalary'", MyEditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformanceSettingActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtBasicHaveProject = null;
    target.mEtBasicNotHaveProject = null;
    target.mEtBasicHaveDesign = null;
    target.mEtBasicNotHaveDesign = null;
    target.mTvTimes = null;
    target.mBtSave = null;
    target.mEtStarSalary = null;
    target.mRv = null;
    target.mRvTask = null;
    target.mTvType = null;

    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
