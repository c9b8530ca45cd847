/*
 * Binds the three views of the not-started screen into the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class RulerNotStartedActivity_ViewBinding implements Unbinder {
  private RulerNotStartedActivity target;

  @UiThread
  public RulerNotStartedActivity_ViewBinding(RulerNotStartedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulerNotStartedActivity_ViewBinding(RulerNotStartedActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has a different type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulerNotStartedActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvTips = null;
    target.goodsHolder = null;
  }
}
