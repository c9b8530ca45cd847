package com.qy.rice_mall.ui.rice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects RiceAccountActivity to its layout. The constructor looks up each required view in the
 * given root, assigns it to the activity's field, and sends taps on tv_time, tv_give, layout_gold
 * and tv_shop to the activity's onClick. unbind clears the fields, removes those listeners and
 * marks the binding as used, so it can run only once.
 */
public class RiceAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind can be detected.
   */
  private RiceAccountActivity target;

  /**
   * The click views are kept so that unbind can remove their listeners. tv_give, layout_gold and
   * tv_shop have no matching field in the activity.
   */
  private View viewTvTime;

  private View viewTvGive;

  private View viewLayoutGold;

  private View viewTvShop;

  public RiceAccountActivity_ViewBinding(RiceAccountActivity target) {
    // Without an explicit root, views are searched in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RiceAccountActivity_ViewBinding(final RiceAccountActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes findRequiredViewAsType throw, with the
    // quoted text naming the field.
    target.mRlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionbar'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    target.mTvRice = Utils.findRequiredViewAsType(source, R.id.tv_rice, "field 'mTvRice'", TextView.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", MyTextView.class);
    target.tvDisburse = Utils.findRequiredViewAsType(source, R.id.tv_disburse, "field 'tvDisburse'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    // tv_time is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    viewTvTime = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // This view only handles clicks and is never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.tv_give, "method 'onClick'");
    viewTvGive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gold, "method 'onClick'");
    viewLayoutGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_shop also only handles clicks.
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
    viewTvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RiceAccountActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity drops its view
    // references.
    target.mRlActionbar = null;
    target.mRefreshLayout = null;
    target.mSv = null;
    target.mTvRice = null;
    target.mRvProject = null;
    target.mTvGold = null;
    target.tvDisburse = null;
    target.tvIncome = null;
    target.mTvTime = null;
    target.tvTitle = null;
    target.mRv = null;

    // Removing the listeners breaks the link from each view back to target.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvGive.setOnClickListener(null);
    viewTvGive = null;
    viewLayoutGold.setOnClickListener(null);
    viewLayoutGold = null;
    viewTvShop.setOnClickListener(null);
    viewTvShop = null;
  }
}
