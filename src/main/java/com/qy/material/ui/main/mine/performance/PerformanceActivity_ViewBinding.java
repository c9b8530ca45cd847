/*
 * Connects the performance detail activity's fields to the views in its layout and sends clicks on
 * the time label to `onViewClicked`. `unbind` clears those fields and the click listener and can
 * run only once.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PerformanceActivity_ViewBinding implements Unbinder {
  private PerformanceActivity target;

  /**
   * Holds the clickable time view, so `unbind` can remove its listener after the target's fields
   * are cleared.
   */
  private View view7f0a0cd4;

  public PerformanceActivity_ViewBinding(PerformanceActivity target) {
    // Binding with just the activity searches the window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceActivity_ViewBinding(final PerformanceActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    // The time view is found once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    view7f0a0cd4 = view;
    // The debouncing listener drops rapid repeat taps before they reach `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", MyTextView.class);
  }

  @Override
  public void unbind() {
    PerformanceActivity target = this.target;
    // A second `unbind` throws, because `target` is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTotal = null;
    target.mTvCurrent = null;
    target.mTvTime = null;
    target.mTvCount = null;
    target.mTvDetail = null;

    view7f0a0cd4.setOnClickListener(null);
    view7f0a0cd4 = null;
  }
}
