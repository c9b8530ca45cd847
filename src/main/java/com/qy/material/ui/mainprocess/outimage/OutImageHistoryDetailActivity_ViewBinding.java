/*
 * Links the history detail activity to its layout by finding six required views in the given root
 * and storing them in the activity's fields. No click listeners are set, so unbind only has to
 * clear those six fields.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.LayoutDesignInfo;

public class OutImageHistoryDetailActivity_ViewBinding implements Unbinder {
  private OutImageHistoryDetailActivity target;

  public OutImageHistoryDetailActivity_ViewBinding(OutImageHistoryDetailActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public OutImageHistoryDetailActivity_ViewBinding(OutImageHistoryDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has the wrong class.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
  }

  @Override
  public void unbind() {
    OutImageHistoryDetailActivity target = this.target;
    // The target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.goodsHolder = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.layoutDesignInfo = null;
  }
}
