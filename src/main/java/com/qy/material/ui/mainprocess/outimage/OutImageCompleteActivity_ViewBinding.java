/*
 * Looks up seven display views in OutImageCompleteActivity's window and stores each in the
 * matching activity field. No click handlers are bound. unbind clears every field and can run only
 * once per binding.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.LayoutDesignInfo;

public class OutImageCompleteActivity_ViewBinding implements Unbinder {
  private OutImageCompleteActivity target;

  public OutImageCompleteActivity_ViewBinding(OutImageCompleteActivity target) {
    // The decor view is the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OutImageCompleteActivity_ViewBinding(OutImageCompleteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, so a layout
    // without one of these seven ids fails at binding.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
  }

  @Override
  public void unbind() {
    OutImageCompleteActivity target = this.target;
    // A repeated unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared. With no listeners set, there is nothing to detach from the
    // views.
    target.mActionBar = null;
    target.goodsHolder = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.ivCompleted = null;
    target.layoutDesignInfo = null;
  }
}
