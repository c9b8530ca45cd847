/*
 * Connects BudgetProjectListActivity to its layout. The constructor looks up each required view by
 * id in source, which by default is the window's decor view, and stores it in the activity's
 * field. Clicks on the three list buttons and on the booking button are routed to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and removing the
 * listeners, and it throws if called twice.
 */
package com.qy.material.ui.index.budget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.AnnularChartView;
import com.qy.material.widget.BackActionBar;

public class BudgetProjectListActivity_ViewBinding implements Unbinder {
  private BudgetProjectListActivity target;

  private View viewBtMaterialList;

  private View viewBtSoftList;

  private View viewBtAll;

  private View viewBtSubscribe;

  public BudgetProjectListActivity_ViewBinding(BudgetProjectListActivity target) {
    // Searches the whole window, so the activity's content view must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  public BudgetProjectListActivity_ViewBinding(final BudgetProjectListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field that
    // failed.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChartView'", AnnularChartView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", MyTextView.class);
    target.mTvCostInfo = Utils.findRequiredViewAsType(source, R.id.tv_cost_info, "field 'mTvCostInfo'", TextView.class);
    target.mTvCost1 = Utils.findRequiredViewAsType(source, R.id.tv_cost1, "field 'mTvCost1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", MyTextView.class);
    target.mTvCost2 = Utils.findRequiredViewAsType(source, R.id.tv_cost2, "field 'mTvCost2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", MyTextView.class);
    target.mTvCost3 = Utils.findRequiredViewAsType(source, R.id.tv_cost3, "field 'mTvCost3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", MyTextView.class);
    target.mTvCost4 = Utils.findRequiredViewAsType(source, R.id.tv_cost4, "field 'mTvCost4'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // This button is both a field and a click source: it is found once, cast for the field, given
    // a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_material_list, "field 'mBtMaterialList' and method 'onViewClicked'");
    target.mBtMaterialList = Utils.castView(view, R.id.bt_material_list, "field 'mBtMaterialList'", TextView.class);
    viewBtMaterialList = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, which keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_soft_list, "field 'mBtSoftList' and method 'onViewClicked'");
    target.mBtSoftList = Utils.castView(view, R.id.bt_soft_list, "field 'mBtSoftList'", TextView.class);
    viewBtSoftList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'mBtAll' and method 'onViewClicked'");
    target.mBtAll = Utils.castView(view, R.id.bt_all, "field 'mBtAll'", TextView.class);
    viewBtAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The booking button has no field, only a click route, so just its view is kept for removing
    // the listener later.
    view = Utils.findRequiredView(source, R.id.bt_subscribe, "method 'onViewClicked'");
    viewBtSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BudgetProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so a second unbind hits the null check and fails instead
    // of clearing twice.
    this.target = null;

    target.mActionBar = null;
    target.mTvName = null;
    target.mTvDetail = null;
    target.mChartView = null;
    target.mTv1 = null;
    target.mTvCostInfo = null;
    target.mTvCost1 = null;
    target.mTv2 = null;
    target.mTvCost2 = null;
    target.mTv3 = null;
    target.mTvCost3 = null;
    target.mTv4 = null;
    target.mTvCost4 = null;
    target.mRv = null;
    target.mBtMaterialList = null;
    target.mBtSoftList = null;
    target.mBtAll = null;

    // The listeners are removed because each one holds the activity; leaving them would keep it
    // reachable from the views.
    viewBtMaterialList.setOnClickListener(null);
    viewBtMaterialList = null;
    viewBtSoftList.setOnClickListener(null);
    viewBtSoftList = null;
    viewBtAll.setOnClickListener(null);
    viewBtAll = null;
    viewBtSubscribe.setOnClickListener(null);
    viewBtSubscribe = null;
  }
}
