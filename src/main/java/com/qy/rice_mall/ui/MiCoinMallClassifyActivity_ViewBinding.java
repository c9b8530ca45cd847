/*
 * Binds MiCoinMallClassifyActivity's grid into mRv and sends taps on the search bar to its onClick
 * through a debouncing listener. unbind clears both and throws if called twice.
 */
package com.qy.rice_mall.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class MiCoinMallClassifyActivity_ViewBinding implements Unbinder {
  private MiCoinMallClassifyActivity target;

  /**
   * Kept only so that unbind can remove the search bar's listener.
   */
  private View tvSearchView;

  public MiCoinMallClassifyActivity_ViewBinding(MiCoinMallClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiCoinMallClassifyActivity_ViewBinding(final MiCoinMallClassifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or if the view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MiCoinMallClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
