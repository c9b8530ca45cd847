/*
 * Binds TiChengDetailActivity's annotated view fields by id from a root view, by default the
 * window's decor view, and routes tv_cycle clicks to onViewClicked through a debouncing listener.
 * unbind reverses this by clearing every field and the listener, and a second unbind throws.
 */
package com.qy.material.ui.main.index.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TiChengDetailActivity_ViewBinding implements Unbinder {
  private TiChengDetailActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's field is cleared.
   */
  private View tvCycleView;

  @UiThread
  public TiChengDetailActivity_ViewBinding(TiChengDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiChengDetailActivity_ViewBinding(final TiChengDetailActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mllHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mllHeader'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_detailed, "field 'mRv'", RecyclerView.class);
    // Fetched as a plain View first, because the same view serves both the tvCycle field and the
    // click handler.
    View view = Utils.findRequiredView(source, R.id.tv_cycle, "field 'tvCycle' and method 'onViewClicked'");
    target.tvCycle = Utils.castView(view, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
    tvCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiChengDetailActivity target = this.target;
    // Clearing target here makes any later unbind fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mllHeader = null;
    target.mRv = null;
    target.tvCycle = null;
    target.tvTotal = null;
    target.tvTitle = null;
    target.ivEmpty = null;

    tvCycleView.setOnClickListener(null);
    tvCycleView = null;
  }
}
