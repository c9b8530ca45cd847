/*
 * Binds PerformanceTaskListFragment's list and year-filter views from the given root view, and
 * sends filter clicks to onViewClicked through a debouncing listener. Lookups throw if a view is
 * missing or of the wrong type. unbind may run only once; it clears both fields and detaches the
 * click listener from the filter view kept in view7f0a0a1c.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class PerformanceTaskListFragment_ViewBinding implements Unbinder {
  private PerformanceTaskListFragment target;

  private View view7f0a0a1c;

  public PerformanceTaskListFragment_ViewBinding(final PerformanceTaskListFragment target,
      View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvTaskType' and method 'onViewClicked'");
    target.tvTaskType = Utils.castView(view, R.id.tv_filtrate, "field 'tvTaskType'", MyTextView.class);
    view7f0a0a1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvTaskType = null;

    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
  }
}
