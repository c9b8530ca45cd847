/*
 * Connects ChooseCarActivity's bound fields to views under a root and routes clicks on the
 * exchange view, select-all text and delete button to onViewClicked through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. The three clickable
 * views are also kept in fields so unbind can detach their listeners. unbind nulls every bound
 * field on the target, and it throws if called a second time.
 */
package com.qy.material.ui.main.shop.choosecar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ChooseCarActivity_ViewBinding implements Unbinder {
  private ChooseCarActivity target;

  /**
   * Holds the bt_delete view so unbind can clear its listener.
   */
  private View view2131361969;

  /**
   * Holds the tv_select_all view so unbind can clear its listener.
   */
  private View view2131364917;

  /**
   * Holds the view_exchange view so unbind can clear its listener.
   */
  private View view2131365307;

  public ChooseCarActivity_ViewBinding(ChooseCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCarActivity_ViewBinding(final ChooseCarActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source, naming the field in the
    // message; nothing is bound as optional.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.view_exchange, "field 'mViewExchange' and method 'onViewClicked'");
    target.mViewExchange = view;
    view2131365307 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // been posted back on the main thread, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFiltrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_title, "field 'mTvFiltrateTitle'", TextView.class);
    target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    // castView checks the found view against MyTextView and throws, naming the field, if it is
    // another type.
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    view2131364917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onViewClicked'");
    target.mBtDelete = Utils.castView(view, R.id.bt_delete, "field 'mBtDelete'", MyTextView.class);
    view2131361969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCarActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mViewExchange = null;
    target.mTvFiltrateTitle = null;
    target.mRvFiltrate = null;
    target.mDrawerLayout = null;
    target.mTl = null;
    target.mVp = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mBtDelete = null;
    target.mLlDelete = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    view2131365307.setOnClickListener(null);
    view2131365307 = null;
    view2131364917.setOnClickListener(null);
    view2131364917 = null;
    view2131361969.setOnClickListener(null);
    view2131361969 = null;
  }
}
