/*
 * Connects MiCoinMallActivity to its inflated layout. The constructor finds thirteen views by id
 * and stores them in the activity's fields. It then gives eight more views a debouncing click
 * listener, and each listener passes the tapped view to the activity's single onClick method.
 * unbind undoes both steps and may run only once. The constructor must run after the layout is
 * set, because every lookup is required and ButterKnife throws when an id is missing from the view
 * tree.
 */
package com.qy.rice_mall.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.MaterialBadgeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiCoinMallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that to reject a
   * second call.
   */
  private MiCoinMallActivity target;

  /**
   * The click-only views are held here, not stored in any activity field, so that unbind can still
   * reach them to detach their listeners.
   */
  private View layoutSearchView;

  private View layoutRiceView;

  private View tvOrderView;

  private View tvCarView;

  private View tvEvaluateView;

  private View tvKefuView;

  private View tvClassifyView;

  private View tvMoveView;

  public MiCoinMallActivity_ViewBinding(MiCoinMallActivity target) {
    // Binds against the window's decor view, so the lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MiCoinMallActivity_ViewBinding(final MiCoinMallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist and checks that the view has the given class. The
    // quoted text only names the member in the error message when either check fails.
    target.mRlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionbar'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvRxchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'mRvRxchange'", RecyclerView.class);
    target.mRvTable = Utils.findRequiredViewAsType(source, R.id.rv_table, "field 'mRvTable'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvRice = Utils.findRequiredViewAsType(source, R.id.tv_rice, "field 'tvRice'", TextView.class);
    target.tvOrderBadge = Utils.findRequiredViewAsType(source, R.id.tv_order_badge, "field 'tvOrderBadge'", MaterialBadgeTextView.class);
    target.tvCarBadge = Utils.findRequiredViewAsType(source, R.id.tv_car_badge, "field 'tvCarBadge'", MaterialBadgeTextView.class);
    target.tvEvaluateBadge = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_badge, "field 'tvEvaluateBadge'", MaterialBadgeTextView.class);
    target.tvKefuBadge = Utils.findRequiredViewAsType(source, R.id.tv_kefu_badge, "field 'tvKefuBadge'", MaterialBadgeTextView.class);
    target.layoutExchange = Utils.findRequiredViewAsType(source, R.id.layout_exchange, "field 'layoutExchange'", LinearLayout.class);
    target.layoutCart = Utils.findRequiredViewAsType(source, R.id.layout_cart, "field 'layoutCart'", RelativeLayout.class);
    // From here each clickable view is found, kept for unbind and given a listener. All eight call
    // the same onClick, which must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
    layoutSearchView = view;
    // DebouncingOnClickListener drops a tap that arrives too quickly after the previous one, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rice, "method 'onClick'");
    layoutRiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onClick'");
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onClick'");
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onClick'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "method 'onClick'");
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move, "method 'onClick'");
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MiCoinMallActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view references that the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even while the activity
    // object is still referenced.
    target.mRlActionbar = null;
    target.mRefreshLayout = null;
    target.mRvRxchange = null;
    target.mRvTable = null;
    target.mViewPager = null;
    target.appBarLayout = null;
    target.tvRice = null;
    target.tvOrderBadge = null;
    target.tvCarBadge = null;
    target.tvEvaluateBadge = null;
    target.tvKefuBadge = null;
    target.layoutExchange = null;
    target.layoutCart = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    layoutRiceView.setOnClickListener(null);
    layoutRiceView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
  }
}
