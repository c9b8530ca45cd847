/*
 * Attaches eight views of ConfirmHistoryDetailActivity and later detaches them: the action bar,
 * the goods holder, two recycler views, the total text, the design-info layout and two status
 * images. A constructor finds each required view by id under a root view, which defaults to the
 * window's decor view, and assigns it to the activity's package-visible field. unbind nulls the
 * same eight fields.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.LayoutDesignInfo;

public class ConfirmHistoryDetailActivity_ViewBinding implements Unbinder {
  private ConfirmHistoryDetailActivity target;

  public ConfirmHistoryDetailActivity_ViewBinding(ConfirmHistoryDetailActivity target) {
    // The single-argument form is for binding an activity whose content view is already set,
    // because it searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmHistoryDetailActivity_ViewBinding(ConfirmHistoryDetailActivity target,
      View source) {
    // The target is stored before the views are looked up, so that unbind can later reach the same
    // activity.
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.ivCheHui = Utils.findRequiredViewAsType(source, R.id.iv_che_hui, "field 'ivCheHui'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmHistoryDetailActivity target = this.target;
    // The target is nulled before the view fields, so calling unbind a second time throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.goodsHolder = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.layoutDesignInfo = null;
    target.ivCompleted = null;
    target.ivCheHui = null;
  }
}
