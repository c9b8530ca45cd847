/*
 * Connects BudgetProjectDetailListActivity's view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches under the window's decor view. The
 * two-argument constructor finds each id under the given root and assigns the typed view to the
 * matching field. unbind nulls all of those fields and can succeed only once.
 */
package com.qy.material.ui.index.budget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.AnnularChartView;
import com.qy.material.widget.BackActionBar;

public class BudgetProjectDetailListActivity_ViewBinding implements Unbinder {
  private BudgetProjectDetailListActivity target;

  public BudgetProjectDetailListActivity_ViewBinding(BudgetProjectDetailListActivity target) {
    // The decor view contains the activity's views only after its layout is set, so binding must
    // follow that.
    this(target, target.getWindow().getDecorView());
  }

  public BudgetProjectDetailListActivity_ViewBinding(BudgetProjectDetailListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or has the wrong
    // type, naming the field in the message.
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
    // No TabLayout is bound, since this activity has no tab field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BudgetProjectDetailListActivity target = this.target;
    // Calling unbind a second time throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first stops this object from keeping the activity reachable.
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
  }
}
