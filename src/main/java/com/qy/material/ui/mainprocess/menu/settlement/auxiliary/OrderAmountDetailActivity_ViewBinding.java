/*
 * Binds OrderAmountDetailActivity's tip view, tab layout and list by id under a root view. unbind
 * nulls them again and throws IllegalStateException on a second call. There are no click listeners
 * to detach.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;

public class OrderAmountDetailActivity_ViewBinding implements Unbinder {
  private OrderAmountDetailActivity target;

  public OrderAmountDetailActivity_ViewBinding(OrderAmountDetailActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAmountDetailActivity_ViewBinding(OrderAmountDetailActivity target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAmountDetailActivity target = this.target;
    // Nulling target right after this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mTl = null;
    target.rv = null;
  }
}
