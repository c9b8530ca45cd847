/*
 * Connects a Confirm103Fragment to its view tree. The constructor assigns seven required views to
 * the fragment's fields and routes clicks on the cancel button and the measure-data link to
 * onViewClicked. unbind clears those fields and both listeners, and throws if it is called a
 * second time.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

public class Confirm103Fragment_ViewBinding implements Unbinder {
  private Confirm103Fragment target;

  /**
   * The cancel button has no fragment field; this reference exists so unbind can remove its
   * listener.
   */
  private View btnCancelView;

  private View tvMeasureDataView;

  public Confirm103Fragment_ViewBinding(final Confirm103Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every one of these views.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder2.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    // The debouncing listener collapses quick repeat taps, so a double tap opens one confirmation
    // dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    Confirm103Fragment target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.goodsHolder2 = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.layoutDesignInfo = null;
    target.llOperate = null;

    // Removing each listener releases its captured reference to the fragment.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvMeasureDataView.setOnClickListener(null);
    tvMeasureDataView = null;
  }
}
