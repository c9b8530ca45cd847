/*
 * Binds the filter dialog's views from a supplied root view into the dialog's fields. Clicks on
 * seven of those views all go to one onViewClicked handler, which has to tell them apart by view
 * id. Every lookup happens eagerly in the constructor, so any listed id missing under source makes
 * construction fail. Each clickable view is also kept privately so unbind can detach its listener
 * later. unbind works once: it clears the dialog's fields and the listeners, and a second call
 * throws.
 */
package com.qy.material.ui.main.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class IndexFiltrateDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect that the
   * bindings were already cleared.
   */
  private IndexFiltrateDialog target;

  /**
   * Each of the seven view fields here keeps a clicked view so unbind can still reach it and
   * remove its listener after the dialog's own fields are nulled.
   */
  private View startTimeView;

  private View endTimeView;

  private View selectDepartmentView;

  private View selectEmployeeView;

  private View selectClassifyView;

  private View resetView;

  private View confirmView;

  public IndexFiltrateDialog_ViewBinding(IndexFiltrateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if tv_start_time is absent under source, and
    // the message includes the quoted description. castView then throws if the view is not a
    // MyTextView or subclass.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", MyTextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread runs the re-enable it posts after the first click. A rapid double tap
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", MyTextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_department, "field 'mTvSelectDepartment' and method 'onViewClicked'");
    target.mTvSelectDepartment = Utils.castView(view, R.id.tv_select_department, "field 'mTvSelectDepartment'", MyTextView.class);
    selectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_employee, "field 'mTvSelectEmployee' and method 'onViewClicked'");
    target.mTvSelectEmployee = Utils.castView(view, R.id.tv_select_employee, "field 'mTvSelectEmployee'", MyTextView.class);
    selectEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_classify, "field 'mTvSelectClassify' and method 'onViewClicked'");
    target.mTvSelectClassify = Utils.castView(view, R.id.tv_select_classify, "field 'mTvSelectClassify'", MyTextView.class);
    selectClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to mLlDept are only looked up and cast. None gets a listener, so unbind only
    // has to null their fields.
    target.mLlClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'mLlClassify'", LinearLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
    target.mLlDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    // tv_reset and tv_confirm have no field on the dialog, so the description names the method
    // alone and the view is held only by this binding.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFiltrateDialog target = this.target;
    // target is cleared before any field is touched, so a repeated unbind fails here instead of
    // running into already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvSelectDepartment = null;
    target.mTvSelectEmployee = null;
    target.mTvSelectClassify = null;
    target.mLlClassify = null;
    target.mTv1 = null;
    target.mViewDivider = null;
    target.mRv1 = null;
    target.mTv2 = null;
    target.mRv2 = null;
    target.mTv3 = null;
    target.mRv3 = null;
    target.mTv4 = null;
    target.mRv4 = null;
    target.mLlDept = null;

    // Removing each listener releases the anonymous DebouncingOnClickListener that captures
    // target, so the views no longer keep the dialog reachable.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    selectDepartmentView.setOnClickListener(null);
    selectDepartmentView = null;
    selectEmployeeView.setOnClickListener(null);
    selectEmployeeView = null;
    selectClassifyView.setOnClickListener(null);
    selectClassifyView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
