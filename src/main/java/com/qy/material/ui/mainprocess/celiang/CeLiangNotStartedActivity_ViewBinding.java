/*
 * Binds the not-started screen's action bar, tip text and goods holder from the source view into
 * the activity's fields, and clears them on unbind. No click listeners are attached. The
 * one-argument form searches the window's decor view, and a second unbind throws.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class CeLiangNotStartedActivity_ViewBinding implements Unbinder {
  private CeLiangNotStartedActivity target;

  public CeLiangNotStartedActivity_ViewBinding(CeLiangNotStartedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeLiangNotStartedActivity_ViewBinding(CeLiangNotStartedActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the quoted field name appears in the
    // error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
  }

  @Override
  public void unbind() {
    CeLiangNotStartedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvTips = null;
    target.goodsHolder = null;
  }
}
