/*
 * Looks up the team setup screen's views by resource id, stores them in the activity's fields, and
 * routes eight clickable views to the activity's onViewClicked. Each clickable view is also kept
 * in a field of this class, so unbind can remove its listener afterwards. The listeners are
 * DebouncingOnClickListener instances, which drop rapid repeat clicks. A lookup throws if an id is
 * missing from the layout or a view has an unexpected type. The one-argument constructor searches
 * under the window's decor view, so the content view must already be set.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.main.mine.profitmanage.HtEChartView;
import com.qy.material.widget.BackActionBar;

public class PerformanceTeamSetupActivity_ViewBinding implements Unbinder {
  private PerformanceTeamSetupActivity target;

  /**
   * Each of these eight fields holds one click target, kept only so unbind can detach its
   * listener.
   */
  private View view7f0a0b9e;

  private View view7f0a0cdd;

  private View view7f0a09bd;

  private View view7f0a0a1c;

  private View view7f0a0b7c;

  private View view7f0a0c2b;

  private View view7f0a0d60;

  private View view7f0a038c;

  public PerformanceTeamSetupActivity_ViewBinding(PerformanceTeamSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it to call onViewClicked.
   */
  public PerformanceTeamSetupActivity_ViewBinding(final PerformanceTeamSetupActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvTop'", RecyclerView.class);
    // A view that fills a field and also takes clicks is found once and then cast. Its listener
    // passes the clicked view on, so the id switch in onViewClicked can tell the targets apart.
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'mTvPriceSort' and method 'onViewClicked'");
    target.mTvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'mTvPriceSort'", MyTextView.class);
    view7f0a0b9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'mTvDeduct'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_sort, "field 'mTvTimeSort' and method 'onViewClicked'");
    target.mTvTimeSort = Utils.castView(view, R.id.tv_time_sort, "field 'mTvTimeSort'", MyTextView.class);
    view7f0a0cdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
    target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", MyTextView.class);
    view7f0a09bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    view7f0a0a1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'mTvTopMsg'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", HtEChartView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_period, "field 'mTvPeriod' and method 'onViewClicked'");
    target.mTvPeriod = Utils.castView(view, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    view7f0a0b7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_season, "field 'mTvSeason' and method 'onViewClicked'");
    target.mTvSeason = Utils.castView(view, R.id.tv_season, "field 'mTvSeason'", TextView.class);
    view7f0a0c2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'mTvYear' and method 'onViewClicked'");
    target.mTvYear = Utils.castView(view, R.id.tv_year, "field 'mTvYear'", TextView.class);
    view7f0a0d60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mLlChartTop = Utils.findRequiredViewAsType(source, R.id.ll_chart_top, "field 'mLlChartTop'", LinearLayout.class);
    target.mFlData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'mFlData'", FrameLayout.class);
    // iv_left has no field in the activity; it is found only so its click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call. Otherwise it nulls every field the constructor set in the activity,
   * then detaches the listeners so the views stop referencing the activity.
   */
  @Override
  public void unbind() {
    PerformanceTeamSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvTop = null;
    target.mTvPriceSort = null;
    target.mTvDeduct = null;
    target.mTvTimeSort = null;
    target.mTvNum = null;
    target.mTvName = null;
    target.mTvData = null;
    target.mTvFiltrate = null;
    target.mTvTopMsg = null;
    target.mRv = null;
    target.mWebView = null;
    target.mTvTypeName = null;
    target.mTvPeriod = null;
    target.mTvSeason = null;
    target.mTvYear = null;
    target.mLlTime = null;
    target.mLlChartTop = null;
    target.mFlData = null;

    // Each listener is removed before its field is nulled; in the reverse order the removal would
    // hit a null reference.
    view7f0a0b9e.setOnClickListener(null);
    view7f0a0b9e = null;
    view7f0a0cdd.setOnClickListener(null);
    view7f0a0cdd = null;
    view7f0a09bd.setOnClickListener(null);
    view7f0a09bd = null;
    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
    view7f0a0b7c.setOnClickListener(null);
    view7f0a0b7c = null;
    view7f0a0c2b.setOnClickListener(null);
    view7f0a0c2b = null;
    view7f0a0d60.setOnClickListener(null);
    view7f0a0d60 = null;
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
  }
}
