/*
 * Looks up the chart activity's views under a root view, stores them in the activity's fields, and
 * routes seven clickable views to target.onViewClick. A binding is meant to be built once and
 * unbound once. unbind clears the fields and detaches the listeners, and a second unbind throws.
 * Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which throw when the id is
 * missing under the root. A layout without any of these ids therefore fails in the constructor
 * rather than later.
 */
package com.qy.material.ui.main.mine.tasklist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class TaskChartsActivity_ViewBinding implements Unbinder {
  private TaskChartsActivity target;

  /**
   * Each of the seven View fields keeps a clickable view only so unbind can remove its listener;
   * they are assigned in the constructor and nulled in unbind.
   */
  private View timeClick;

  private View selectTimeClick;

  private View moreSecondClick;

  private View moreFirstClick;

  private View moreThirdClick;

  private View backClick;

  private View back2Click;

  public TaskChartsActivity_ViewBinding(TaskChartsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TaskChartsActivity_ViewBinding(final TaskChartsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeClick = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler; onViewClick has to tell them apart by the
        // clicked view, normally by its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvCycleName' and method 'onViewClick'");
    target.tvCycleName = Utils.castView(view, R.id.tv_select_time, "field 'tvCycleName'", TextView.class);
    selectTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_second, "field 'ivMoreSecond' and method 'onViewClick'");
    target.ivMoreSecond = Utils.castView(view, R.id.iv_more_second, "field 'ivMoreSecond'", ImageView.class);
    moreSecondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivSecondName = Utils.findRequiredViewAsType(source, R.id.iv_second_name, "field 'ivSecondName'", MyTextView.class);
    target.ivSecondCompletionRate = Utils.findRequiredViewAsType(source, R.id.iv_second_completion_rate, "field 'ivSecondCompletionRate'", TextView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_first, "field 'ivMoreFirst' and method 'onViewClick'");
    target.ivMoreFirst = Utils.castView(view, R.id.iv_more_first, "field 'ivMoreFirst'", ImageView.class);
    moreFirstClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivFirstName = Utils.findRequiredViewAsType(source, R.id.iv_first_name, "field 'ivFirstName'", MyTextView.class);
    target.ivFirstCompletionRate = Utils.findRequiredViewAsType(source, R.id.iv_first_completion_rate, "field 'ivFirstCompletionRate'", TextView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_third, "field 'ivMoreThird' and method 'onViewClick'");
    target.ivMoreThird = Utils.castView(view, R.id.iv_more_third, "field 'ivMoreThird'", ImageView.class);
    moreThirdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivThirdName = Utils.findRequiredViewAsType(source, R.id.iv_third_name, "field 'ivThirdName'", MyTextView.class);
    target.ivThirdCompletionRate = Utils.findRequiredViewAsType(source, R.id.iv_third_completion_rate, "field 'ivThirdCompletionRate'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.flRank = Utils.findRequiredViewAsType(source, R.id.fl_rank, "field 'flRank'", FrameLayout.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'layoutList'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layoutTop1 = Utils.findRequiredViewAsType(source, R.id.layout_top1, "field 'layoutTop1'", FrameLayout.class);
    target.layoutTop2 = Utils.findRequiredViewAsType(source, R.id.layout_top2, "field 'layoutTop2'", FrameLayout.class);
    // The two back views get no field on the activity; this binding's fields are the only
    // reference to them, kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClick'");
    back2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind fail with
    // IllegalStateException instead of dereferencing cleared views.
    TaskChartsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its view tree after unbind; any
    // use of them after this point sees null.
    target.tvTime = null;
    target.tvCycleName = null;
    target.ivSecond = null;
    target.ivMoreSecond = null;
    target.ivSecondName = null;
    target.ivSecondCompletionRate = null;
    target.ivFirst = null;
    target.ivMoreFirst = null;
    target.ivFirstName = null;
    target.ivFirstCompletionRate = null;
    target.ivThird = null;
    target.ivMoreThird = null;
    target.ivThirdName = null;
    target.ivThirdCompletionRate = null;
    target.mRv = null;
    target.ivRank = null;
    target.tvRank = null;
    target.tvName = null;
    target.tvData = null;
    target.ivImg = null;
    target.flRank = null;
    target.layoutList = null;
    target.scrollView = null;
    target.layoutTop1 = null;
    target.layoutTop2 = null;

    // The anonymous listeners capture target, so removing them from the views breaks the reference
    // from the views back to the activity.
    timeClick.setOnClickListener(null);
    timeClick = null;
    selectTimeClick.setOnClickListener(null);
    selectTimeClick = null;
    moreSecondClick.setOnClickListener(null);
    moreSecondClick = null;
    moreFirstClick.setOnClickListener(null);
    moreFirstClick = null;
    moreThirdClick.setOnClickListener(null);
    moreThirdClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    back2Click.setOnClickListener(null);
    back2Click = null;
  }
}
