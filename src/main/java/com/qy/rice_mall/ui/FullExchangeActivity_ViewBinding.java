/*
 * Links FullExchangeActivity to its layout: it looks up six required views by id, assigns them to
 * the activity's fields, and routes clicks on the search layout and the classify text to the
 * activity's onClick through debouncing listeners. unbind reverses every assignment and may be
 * called only once.
 */
package com.qy.rice_mall.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qy.rice_mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FullExchangeActivity_ViewBinding implements Unbinder {
  private FullExchangeActivity target;

  private View layoutSearchView;
  private View tvClassifyView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public FullExchangeActivity_ViewBinding(FullExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullExchangeActivity_ViewBinding(final FullExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the view is missing or has
    // the wrong type, so the layout must contain all of these ids.
    target.mRlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionbar'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvTable = Utils.findRequiredViewAsType(source, R.id.rv_table, "field 'mRvTable'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
    // The view is kept so unbind can detach its click listener later.
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing wrapper drops rapid repeat clicks before they reach the activity's
        // onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "method 'onClick'");
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullExchangeActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionbar = null;
    target.mRefreshLayout = null;
    target.mRvTable = null;
    target.mViewPager = null;
    target.appBarLayout = null;
    target.mToolbar = null;

    // Listeners are removed so the detached views no longer call back into the activity.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
  }
}
