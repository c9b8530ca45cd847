/*
 * Connects FiltrateDialog's annotated fields and click handler to the views of its inflated
 * layout. The constructor finds each required view by id and casts it to its field's type; the
 * quoted text names the field or method in the error raised when a view is missing or has the
 * wrong type. The five text fields and the reset and confirm views get a DebouncingOnClickListener
 * that forwards to onViewClicked, and the clickable views are kept so unbind can detach them.
 * unbind may run only once: it nulls the dialog's fields, removes the listeners, and throws if it
 * has already run.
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

public class FiltrateDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; once it is null, the binding counts as cleared.
   */
  private FiltrateDialog target;

  /**
   * Keeps the start-time view so unbind can remove its listener; the fields below do the same for
   * end time, department, employee, category, reset and confirm, in that order.
   */
  private View view7f0909a7;

  private View view7f090913;

  private View view7f090915;

  private View view7f090914;

  private View view7f090916;

  private View view7f0908ca;

  private View view7f090798;

  public FiltrateDialog_ViewBinding(final FiltrateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", MyTextView.class);
    view7f0909a7 = view;
    // The debouncing listener filters rapid repeat clicks, then hands the view to the shared
    // handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", MyTextView.class);
    view7f090913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_department, "field 'mTvSelectDepartment' and method 'onViewClicked'");
    target.mTvSelectDepartment = Utils.castView(view, R.id.tv_select_department, "field 'mTvSelectDepartment'", MyTextView.class);
    view7f090915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_employee, "field 'mTvSelectEmployee' and method 'onViewClicked'");
    target.mTvSelectEmployee = Utils.castView(view, R.id.tv_select_employee, "field 'mTvSelectEmployee'", MyTextView.class);
    view7f090914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_classify, "field 'mTvSelectClassify' and method 'onViewClicked'");
    target.mTvSelectClassify = Utils.castView(view, R.id.tv_select_classify, "field 'mTvSelectClassify'", MyTextView.class);
    view7f090916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are only bound, never clicked, and findRequiredViewAsType does the
    // lookup and the cast in one step.
    target.mLlClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'mLlClassify'", LinearLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    // The divider is bound as a plain View, so no cast is needed.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
    target.mLlDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    // Reset and confirm have no field in the dialog, so only their listener is attached and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f0908ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f090798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FiltrateDialog target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the dialog from holding its views after unbinding.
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

    // Removing the listeners stops the views from pointing back to the dialog through the
    // forwarding callbacks.
    view7f0909a7.setOnClickListener(null);
    view7f0909a7 = null;
    view7f090913.setOnClickListener(null);
    view7f090913 = null;
    view7f090915.setOnClickListener(null);
    view7f090915 = null;
    view7f090914.setOnClickListener(null);
    view7f090914 = null;
    view7f090916.setOnClickListener(null);
    view7f090916 = null;
    view7f0908ca.setOnClickListener(null);
    view7f0908ca = null;
    view7f090798.setOnClickListener(null);
    view7f090798 = null;
  }
}
