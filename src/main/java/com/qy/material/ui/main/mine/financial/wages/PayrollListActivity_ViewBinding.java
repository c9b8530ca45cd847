/*
 * Binds PayrollListActivity's five view fields to views found by id in a source view and clears
 * them again on unbind. Each lookup is required and typed, so a missing id or a view of another
 * type fails at construction.
 */
package com.qy.material.ui.main.mine.financial.wages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PayrollListActivity_ViewBinding implements Unbinder {
  private PayrollListActivity target;

  public PayrollListActivity_ViewBinding(PayrollListActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayrollListActivity_ViewBinding(PayrollListActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", MyTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", MyTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayrollListActivity target = this.target;
    // unbind works once: it drops the target reference first, so a second call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object may live on.
    target.backbar = null;
    target.mTl = null;
    target.tvTime = null;
    target.tvNum = null;
    target.mRv = null;
  }
}
