/*
 * Wires ProFitManageActivity to its layout with ButterKnife. The constructor looks up each view,
 * stores it in the activity's matching field, and gives the clickable views a listener that
 * forwards to target.onViewClicked, so that one method handles every click and must tell the views
 * apart itself. The view fields of this class keep those clickable views so unbind can detach
 * their listeners later. A missing view throws, so binding has to happen after the activity's
 * layout is set, and unbind can run only once.
 */
package com.qy.material.ui.main.mine.profitmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ProFitManageActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ProFitManageActivity target;

  /**
   * This field and the nine below hold the views that got click listeners; only unbind reads them.
   */
  private View view7f0a0b9e;

  private View view7f0a0cdd;

  private View view7f0a0cfb;

  private View view7f0a09c0;

  private View view7f0a0d50;

  private View view7f0a0b7c;

  private View view7f0a0c2b;

  private View view7f0a0d60;

  private View view7f0a038c;

  private View view7f0a09bd;

  /**
   * Searches the whole window from the decor view, so this form works only once the activity's
   * content view exists.
   */
  public ProFitManageActivity_ViewBinding(ProFitManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every view. Each findRequired call throws
   * IllegalStateException naming the field or method when a view is missing, and the cast variants
   * also throw when a view has an unexpected type.
   */
  public ProFitManageActivity_ViewBinding(final ProFitManageActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvTop'", RecyclerView.class);
    // Each view with a click handler is found once, cast for the activity field, kept in a field
    // here for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'mTvPriceSort' and method 'onViewClicked'");
    target.mTvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'mTvPriceSort'", MyTextView.class);
    view7f0a0b9e = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_top_msg, "field 'mTvTopMsg' and method 'onViewClicked'");
    target.mTvTopMsg = Utils.castView(view, R.id.tv_top_msg, "field 'mTvTopMsg'", MyTextView.class);
    view7f0a0cfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    // The chart area is bound as HtEChartView, so the activity can call its setData and setFun
    // overloads through mWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", HtEChartView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onViewClicked'");
    target.mTvDay = Utils.castView(view, R.id.tv_day, "field 'mTvDay'", TextView.class);
    view7f0a09c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'mTvWeek' and method 'onViewClicked'");
    target.mTvWeek = Utils.castView(view, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    view7f0a0d50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mFlData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'mFlData'", FrameLayout.class);
    // iv_left and tv_data only get the click listener and the activity has no field for them, so
    // unbind clears only the references kept here.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "method 'onViewClicked'");
    view7f0a09bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Breaks the links between the activity and its views so that neither keeps the other reachable
   * after unbinding.
   */
  @Override
  public void unbind() {
    ProFitManageActivity target = this.target;
    // Clearing target before anything else makes any later call fail here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is set back to null, so the activity must
    // not use them after unbind.
    target.mActionBar = null;
    target.mRvTop = null;
    target.mTvPriceSort = null;
    target.mTvTimeSort = null;
    target.mTvNum = null;
    target.mTvName = null;
    target.mTvTopMsg = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.mWebView = null;
    target.mTvTypeName = null;
    target.mTvDay = null;
    target.mTvWeek = null;
    target.mTvPeriod = null;
    target.mTvSeason = null;
    target.mTvYear = null;
    target.mLlTime = null;
    target.mFlData = null;

    // Removing each listener drops that listener's reference to the activity, and then the kept
    // view is released.
    view7f0a0b9e.setOnClickListener(null);
    view7f0a0b9e = null;
    view7f0a0cdd.setOnClickListener(null);
    view7f0a0cdd = null;
    view7f0a0cfb.setOnClickListener(null);
    view7f0a0cfb = null;
    view7f0a09c0.setOnClickListener(null);
    view7f0a09c0 = null;
    view7f0a0d50.setOnClickListener(null);
    view7f0a0d50 = null;
    view7f0a0b7c.setOnClickListener(null);
    view7f0a0b7c = null;
    view7f0a0c2b.setOnClickListener(null);
    view7f0a0c2b = null;
    view7f0a0d60.setOnClickListener(null);
    view7f0a0d60 = null;
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a09bd.setOnClickListener(null);
    view7f0a09bd = null;
  }
}
