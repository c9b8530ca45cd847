/*
 * Binds five views of a DeliverDetailActivity to its fields: the action bar, tip text, completed
 * image, deliver tab and goods holder. The one-argument constructor uses the window's decor view
 * as the search root. unbind clears the target first and then nulls all five fields, so each
 * binding can be unbound once.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class DeliverDetailActivity_ViewBinding implements Unbinder {
  private DeliverDetailActivity target;

  @UiThread
  public DeliverDetailActivity_ViewBinding(DeliverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverDetailActivity_ViewBinding(DeliverDetailActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or has another view type, so the layout must
    // contain all five views.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverDetailActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvTips = null;
    target.ivCompleted = null;
    target.tvDeliver = null;
    target.mGoodsHolder = null;
  }
}
