/*
 * Binds OutImageWaitActivity's action bar, tip text, measure data link and goods holder under a
 * root view, and sends clicks on the link to onViewClicked. unbind clears all of these and can run
 * only once.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class OutImageWaitActivity_ViewBinding implements Unbinder {
  private OutImageWaitActivity target;

  private View view7f0a0aee;

  public OutImageWaitActivity_ViewBinding(OutImageWaitActivity target) {
    // The search root is the window's decor view, so the views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public OutImageWaitActivity_ViewBinding(final OutImageWaitActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The measure link is both a field and a click target, so it is looked up once and then cast.
    // The failure message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_measure_data, "field 'tvMeasure' and method 'onViewClicked'");
    target.tvMeasure = Utils.castView(view, R.id.tv_measure_data, "field 'tvMeasure'", TextView.class);
    view7f0a0aee = view;
    // Debounced, so further clicks are ignored until the main thread re-enables clicking, and a
    // double tap opens the measure screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
  }

  @Override
  public void unbind() {
    OutImageWaitActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvTips = null;
    target.tvMeasure = null;
    target.goodsHolder = null;

    // Detaching the listener stops the link from calling into the activity after unbinding.
    view7f0a0aee.setOnClickListener(null);
    view7f0a0aee = null;
  }
}
