/*
 * Binds FullExchangeClassifyActivity's grid RecyclerView by id and routes clicks on the search
 * view to the activity's onClick through a debouncing listener. unbind clears both and may be
 * called only once.
 */
package com.qy.rice_mall.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class FullExchangeClassifyActivity_ViewBinding implements Unbinder {
  private FullExchangeClassifyActivity target;

  private View tvSearchView;

  public FullExchangeClassifyActivity_ViewBinding(FullExchangeClassifyActivity target) {
    // Lookups are rooted at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FullExchangeClassifyActivity_ViewBinding(final FullExchangeClassifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or its type is not RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullExchangeClassifyActivity target = this.target;
    // Guards against unbinding twice, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
