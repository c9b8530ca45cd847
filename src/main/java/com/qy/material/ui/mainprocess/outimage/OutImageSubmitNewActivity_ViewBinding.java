/*
 * Binds the submit screen's views to fields of OutImageSubmitNewActivity. It also sends clicks on
 * five controls to the activity's one onViewClicked handler. The constructor finds each view under
 * the given root and fails if a view is absent or has the wrong type. It keeps every clickable
 * view so unbind can detach that view's listener. unbind clears the activity's fields and those
 * listeners, and it can run only once per binding.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class OutImageSubmitNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private OutImageSubmitNewActivity target;

  /**
   * Each view field below keeps a clickable view found in the constructor, so unbind can remove
   * its listener and drop the reference.
   */
  private View view7f0a00ae;

  private View view7f0a0255;

  private View view7f0a0254;

  private View view7f0a0253;

  private View view7f0a0aee;

  /**
   * Uses the window's decor view as the search root, so every bound view must be in the activity's
   * content.
   */
  public OutImageSubmitNewActivity_ViewBinding(OutImageSubmitNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutImageSubmitNewActivity_ViewBinding(final OutImageSubmitNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is saved into a field before the next
    // lookup overwrites it.
    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.rvVr = Utils.findRequiredViewAsType(source, R.id.rv_vr, "field 'rvVr'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.rvCad = Utils.findRequiredViewAsType(source, R.id.rv_cad, "field 'rvCad'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    view7f0a00ae = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled
    // clicking, so a quick double tap on commit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three add buttons and the measure data link all share the same handler, which has only
    // the view passed in to tell them apart.
    view = Utils.findRequiredView(source, R.id.fl_add_vr, "method 'onViewClicked'");
    view7f0a0255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_money, "method 'onViewClicked'");
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_cad, "method 'onViewClicked'");
    view7f0a0253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure_data, "method 'onViewClicked'");
    view7f0a0aee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OutImageSubmitNewActivity target = this.target;
    // A second call fails here rather than touching the fields again, because the first call
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity holds no views after unbinding.
    target.mActionBar = null;
    target.scrollView = null;
    target.goodsHolder = null;
    target.rvExtra = null;
    target.mRvPhoto = null;
    target.rvVr = null;
    target.mRvFee = null;
    target.rvCad = null;
    target.tvTotal = null;

    // Each listener captures target, so removing it stops a view from calling into the activity
    // after unbind.
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a0255.setOnClickListener(null);
    view7f0a0255 = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
    view7f0a0253.setOnClickListener(null);
    view7f0a0253 = null;
    view7f0a0aee.setOnClickListener(null);
    view7f0a0aee = null;
  }
}
