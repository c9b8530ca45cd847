/*
 * Connects the five header views of GoodsEvaluateActivity to their fields by resource id, and
 * clears them again on unbind. The one-argument constructor searches the activity's whole decor
 * view. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.PileLayout;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

public class GoodsEvaluateActivity_ViewBinding implements Unbinder {
  private GoodsEvaluateActivity target;

  public GoodsEvaluateActivity_ViewBinding(GoodsEvaluateActivity target) {
    // The decor view is the root of the window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsEvaluateActivity_ViewBinding(GoodsEvaluateActivity source, View view) {
    this.target = source;

    // findRequiredViewAsType throws if the id is not under view or the view is not of the given
    // class. The quoted field name is used in that error message.
    source.mTvScore = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'mTvScore'", TextView.class);
    source.mRlContainer = Utils.findRequiredViewAsType(view, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    source.mTvEvaluateNum = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
    source.mRbScore = Utils.findRequiredViewAsType(view, R.id.rb_score, "field 'mRbScore'", AndRatingBar.class);
    source.mLlIcons = Utils.findRequiredViewAsType(view, R.id.ll_icons, "field 'mLlIcons'", PileLayout.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateActivity target = this.target;
    // Nulling target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be collected after unbinding.
    target.mTvScore = null;
    target.mRlContainer = null;
    target.mTvEvaluateNum = null;
    target.mRbScore = null;
    target.mLlIcons = null;
  }
}
