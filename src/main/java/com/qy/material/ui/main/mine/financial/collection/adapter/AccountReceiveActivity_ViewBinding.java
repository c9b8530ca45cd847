/*
 * Binds the views of AccountReceiveActivity by id into its fields and routes clicks on the filter
 * label to onViewClick. The constructor does all lookups, failing if a required view is missing or
 * of another type; unbind clears the fields and the click listener.
 */
package com.qy.material.ui.main.mine.financial.collection.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountReceiveActivity_ViewBinding implements Unbinder {
  private AccountReceiveActivity target;

  private View tvFilterView;

  public AccountReceiveActivity_ViewBinding(AccountReceiveActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AccountReceiveActivity_ViewBinding(final AccountReceiveActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.tvIncomeEntry = Utils.findRequiredViewAsType(source, R.id.tv_income_entry, "field 'tvIncomeEntry'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // The filter label is looked up once, cast to TextView and kept in tvFilterView so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountReceiveActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvIncomeEntry = null;
    target.tvMoney = null;
    target.tvFilter = null;
    target.rv = null;
    target.refreshLayout = null;

    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
