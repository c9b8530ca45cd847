/*
 * Binds WishListPersonActivity to its views in the same way as the WishListActivity binding. It
 * finds the list and the exchange button by id and forwards debounced clicks to onViewClicked;
 * unbind releases both.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class WishListPersonActivity_ViewBinding implements Unbinder {
  private WishListPersonActivity target;

  private View ivExchangeView;

  public WishListPersonActivity_ViewBinding(WishListPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishListPersonActivity_ViewBinding(final WishListPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks that id, so a missing view fails at bind
    // time rather than later.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_exchange, "method 'onViewClicked'");
    ivExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WishListPersonActivity target = this.target;
    // A repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    ivExchangeView.setOnClickListener(null);
    ivExchangeView = null;
  }
}
