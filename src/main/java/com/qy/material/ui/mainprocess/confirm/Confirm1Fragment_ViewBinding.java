/*
 * Finds Confirm1Fragment's tips text and goods holder in its layout and nulls them on unbind. A
 * lookup throws if the id is missing or the view has the wrong type. A second call to unbind
 * throws IllegalStateException.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class Confirm1Fragment_ViewBinding implements Unbinder {
  private Confirm1Fragment target;

  public Confirm1Fragment_ViewBinding(Confirm1Fragment target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
  }

  @Override
  public void unbind() {
    Confirm1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.goodsHolder = null;
  }
}
