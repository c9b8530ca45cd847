/*
 * Fills the three view fields of a DeliverNotStartedActivity from its layout by id and clears them
 * again on unbind(). No listeners are attached, so nothing else needs to be kept.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class DeliverNotStartedActivity_ViewBinding implements Unbinder {
  private DeliverNotStartedActivity target;

  public DeliverNotStartedActivity_ViewBinding(DeliverNotStartedActivity target) {
    // Searches the whole window's decor view for the required ids.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverNotStartedActivity_ViewBinding(DeliverNotStartedActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
  }

  @Override
  public void unbind() {
    DeliverNotStartedActivity target = this.target;
    // A second call throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvTips = null;
    target.goodsHolder = null;
  }
}
