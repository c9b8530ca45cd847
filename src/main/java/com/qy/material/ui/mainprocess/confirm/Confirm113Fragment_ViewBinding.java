/*
 * Connects a Confirm113Fragment to its view tree. The constructor assigns eight required views,
 * including the completed icon and the cancel button that the fragment hides, and routes clicks on
 * the measure-data link to onViewClicked. unbind clears the fields and the listener, and throws if
 * it is called twice.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

public class Confirm113Fragment_ViewBinding implements Unbinder {
  private Confirm113Fragment target;

  /**
   * The only view given a listener here; it is kept so unbind can detach that listener.
   */
  private View tvMeasureDataView;

  public Confirm113Fragment_ViewBinding(final Confirm113Fragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so construction throws if the layout lacks any of these ids or a
    // view has the wrong type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder2.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    // btn_cancel is bound as a field only, with no click listener attached in this binding.
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_measure_data, "method 'onViewClicked'");
    tvMeasureDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Confirm113Fragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.goodsHolder2 = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.layoutDesignInfo = null;
    target.ivCompleted = null;
    target.btCancel = null;

    // Clearing the listener drops its captured reference to the fragment.
    tvMeasureDataView.setOnClickListener(null);
    tvMeasureDataView = null;
  }
}
