/*
 * Uses ButterKnife to connect the fragment's RecyclerView and filter label to their layout views
 * and to route filter clicks to onViewClicked. unbind clears those references and the listener.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class PerformanceDepartmentListFragment_ViewBinding implements Unbinder {
  private PerformanceDepartmentListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tvFiltrateView;

  public PerformanceDepartmentListFragment_ViewBinding(
      final PerformanceDepartmentListFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvTaskType' and method 'onViewClicked'");
    target.tvTaskType = Utils.castView(view, R.id.tv_filtrate, "field 'tvTaskType'", MyTextView.class);
    tvFiltrateView = view;
    // A debounced listener ignores a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceDepartmentListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvTaskType = null;

    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
  }
}
