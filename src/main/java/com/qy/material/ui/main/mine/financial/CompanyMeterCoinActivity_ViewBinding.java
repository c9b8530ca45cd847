/*
 * Connects CompanyMeterCoinActivity's annotated fields to views found under a root view, and
 * routes debounced taps on tv_time to onViewClicked. unbind nulls those fields and removes the
 * click listener. Each instance can be unbound once.
 */
package com.qy.material.ui.main.mine.financial;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyMeterCoinActivity_ViewBinding implements Unbinder {
  private CompanyMeterCoinActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View mTvTimeView;

  public CompanyMeterCoinActivity_ViewBinding(CompanyMeterCoinActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyMeterCoinActivity_ViewBinding(final CompanyMeterCoinActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    View view;
    // tv_time is both a bound field and a click target. The single lookup serves both, and the
    // failure message names both.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    mTvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mTvCycle = Utils.findRequiredViewAsType(source, R.id.tv_recycle, "field 'mTvCycle'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyMeterCoinActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRlHeader = null;
    target.mTvTime = null;
    target.mTvCost = null;
    target.mTvCycle = null;
    target.mTvIncome = null;
    target.mRv = null;
    target.refreshLayout = null;

    mTvTimeView.setOnClickListener(null);
    mTvTimeView = null;
  }
}
