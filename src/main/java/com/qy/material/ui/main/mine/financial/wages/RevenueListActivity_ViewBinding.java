/*
 * Binds RevenueListActivity's cycle label and list to views found by id, by default in the
 * window's decor view. Clicks on the label are routed to onViewClicked through a debouncing
 * listener. unbind clears the target's fields and detaches that listener, and a second unbind
 * throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.financial.wages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class RevenueListActivity_ViewBinding implements Unbinder {
  private RevenueListActivity target;

  /**
   * Retained only so unbind can remove the click listener from the label.
   */
  private View mTvCycleView;

  public RevenueListActivity_ViewBinding(RevenueListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevenueListActivity_ViewBinding(final RevenueListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same view can be cast for the field and also given the click
    // listener; a missing id fails here.
    view = Utils.findRequiredView(source, R.id.tv_cycle, "field 'mTvCycle' and method 'onViewClicked'");
    target.mTvCycle = Utils.castView(view, R.id.tv_cycle, "field 'mTvCycle'", MyTextView.class);
    mTvCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RevenueListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCycle = null;
    target.mRv = null;

    // The listener holds the activity, so it is detached so that the label no longer references
    // the target.
    mTvCycleView.setOnClickListener(null);
    mTvCycleView = null;
  }
}
