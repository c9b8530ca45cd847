/*
 * Binds CashBalanceActivity's annotated fields to views found under a source view, and routes
 * clicks on tv_time to the activity's onClick. The constructor fills seven fields and keeps the
 * clickable view so unbind can later detach its listener. unbind may run only once: it clears the
 * target and all bound fields, and a second call throws.
 */
package com.qy.material.ui.main.mine.financial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashBalanceActivity_ViewBinding implements Unbinder {
  private CashBalanceActivity target;

  /**
   * The tv_time view is kept here because it is the only bound view given a listener, and unbind
   * has to remove that listener.
   */
  private View view7f0a0cd4;

  public CashBalanceActivity_ViewBinding(CashBalanceActivity target) {
    // The activity form binds against the window's decor view, so every id is looked up in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CashBalanceActivity_ViewBinding(final CashBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.mtvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mtvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    view7f0a0cd4 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then forwards the
    // clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mtvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mtvIncome'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashBalanceActivity target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields so that any
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.mtvMoney = null;
    target.mTvTime = null;
    target.mTvCost = null;
    target.mtvIncome = null;
    target.mRv = null;
    target.refreshLayout = null;

    view7f0a0cd4.setOnClickListener(null);
    view7f0a0cd4 = null;
  }
}
