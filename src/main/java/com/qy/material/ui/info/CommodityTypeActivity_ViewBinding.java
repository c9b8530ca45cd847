/*
 * Links CommodityTypeActivity to its layout. It finds the list by id and gives tv_next a
 * debouncing listener that forwards to the activity's onClick, so quick repeated taps are dropped.
 * The one-argument constructor binds against the window's decor view. unbind nulls the list field,
 * removes the click listener, and throws IllegalStateException if called again.
 */
package com.qy.material.ui.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CommodityTypeActivity_ViewBinding implements Unbinder {
  private CommodityTypeActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvNextView;

  /**
   * Uses the whole window content as the root to search for the bound views.
   */
  public CommodityTypeActivity_ViewBinding(CommodityTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityTypeActivity_ViewBinding(final CommodityTypeActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
