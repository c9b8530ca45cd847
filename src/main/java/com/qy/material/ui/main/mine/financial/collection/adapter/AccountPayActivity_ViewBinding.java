/*
 * Binds the activity's views and click handler through ButterKnife. The constructor looks up each
 * view under source, throwing if a required one is missing, and assigns it to the activity's
 * fields. It routes debounced taps on tv_filter to onViewClick. unbind nulls the fields and
 * detaches that listener, and it can run only once.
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

public class AccountPayActivity_ViewBinding implements Unbinder {
  private AccountPayActivity target;

  /**
   * Kept so unbind can remove the click listener from the filter label.
   */
  private View view7f090693;

  public AccountPayActivity_ViewBinding(AccountPayActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountPayActivity_ViewBinding(final AccountPayActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.tvIncomeEntry = Utils.findRequiredViewAsType(source, R.id.tv_income_entry, "field 'tvIncomeEntry'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view7f090693 = view;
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
    AccountPayActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvIncomeEntry = null;
    target.tvMoney = null;
    target.tvFilter = null;
    target.rv = null;
    target.refreshLayout = null;

    view7f090693.setOnClickListener(null);
    view7f090693 = null;
  }
}
