/*
 * Binds three views of OutImageNotStartedActivity onto its fields with Butter Knife's
 * required-view lookups, and unbind sets those fields back to null. Each lookup fails if its id is
 * missing or has another type, so the layout must hold all three views.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class OutImageNotStartedActivity_ViewBinding implements Unbinder {
  private OutImageNotStartedActivity target;

  public OutImageNotStartedActivity_ViewBinding(OutImageNotStartedActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OutImageNotStartedActivity_ViewBinding(OutImageNotStartedActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
  }

  @Override
  public void unbind() {
    OutImageNotStartedActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvTips = null;
    target.goodsHolder = null;
  }
}
