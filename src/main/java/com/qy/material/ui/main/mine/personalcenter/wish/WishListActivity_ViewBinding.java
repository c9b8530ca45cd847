/*
 * Binds WishListActivity to its views. It finds the list and the exchange button and sends the
 * button's clicks to onViewClicked through a listener that drops rapid repeat clicks; unbind
 * undoes both.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class WishListActivity_ViewBinding implements Unbinder {
  private WishListActivity target;

  private View ivExchangeView;

  public WishListActivity_ViewBinding(WishListActivity target) {
    // Given only the activity, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WishListActivity_ViewBinding(final WishListActivity target, View source) {
    this.target = target;

    View view;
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
    WishListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    ivExchangeView.setOnClickListener(null);
    ivExchangeView = null;
  }
}
