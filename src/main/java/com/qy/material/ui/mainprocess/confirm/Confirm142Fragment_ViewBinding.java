/*
 * Binds Confirm142Fragment's views by id, casting each to its field type and failing at once if
 * the layout lacks one. Clicks on the measure-data view are debounced and routed to onViewClicked,
 * and unbind clears the fields and that listener.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

public class Confirm142Fragment_ViewBinding implements Unbinder {
  private Confirm142Fragment target;

  private View tvMeasureDataView;

  public Confirm142Fragment_ViewBinding(final Confirm142Fragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder2.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
    // This view has no field and is found only to attach the click listener; the reference is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_measure_data, "method 'onViewClicked'");
    tvMeasureDataView = view;
    // Drops rapid repeated taps so the measurement screen is not opened several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is cleared first; afterwards every bound field is null.
   */
  @Override
  public void unbind() {
    Confirm142Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.mTvTips = null;
    target.goodsHolder2 = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.layoutDesignInfo = null;

    tvMeasureDataView.setOnClickListener(null);
    tvMeasureDataView = null;
  }
}
