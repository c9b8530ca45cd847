/*
 * Connects a Confirm102Fragment to its inflated view tree. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also routes clicks on the commit button,
 * the add-money area and the measure-data link to the fragment's single onViewClicked handler.
 * unbind reverses that work by clearing the fragment's fields and the click listeners, and it may
 * run only once per binding.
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

public class Confirm102Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; after that it is null, which unbind checks so it can reject a second
   * call.
   */
  private Confirm102Fragment target;

  /**
   * Kept only so unbind can detach its listener; the fragment's btCommit field is cast from the
   * same view separately.
   */
  private View btCommitView;

  private View flAddMoneyView;

  private View tvMeasureDataView;

  public Confirm102Fragment_ViewBinding(final Confirm102Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder2.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    btCommitView = view;
    // The debouncing listener suppresses a burst of repeat clicks, so a quick double tap on commit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
    // This view has no fragment field and only gets a listener; onViewClicked tells the three
    // click sources apart by view id.
    view = Utils.findRequiredView(source, R.id.fl_add_money, "method 'onViewClicked'");
    flAddMoneyView = view;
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
    Confirm102Fragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.goodsHolder2 = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.btCommit = null;
    target.layoutDesignInfo = null;

    // Detaching each listener drops the anonymous class's captured reference to the fragment, so
    // the views no longer keep it reachable.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    flAddMoneyView.setOnClickListener(null);
    flAddMoneyView = null;
    tvMeasureDataView.setOnClickListener(null);
    tvMeasureDataView = null;
  }
}
