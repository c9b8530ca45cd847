/*
 * Connects Confirm141Fragment to its inflated view. The constructor looks up each required view by
 * id, casts it to the field's type, and attaches click listeners on the commit, add-money and
 * measure-data views that all route to onViewClicked. unbind undoes this by clearing the fields
 * and removing those listeners; the three saved views are kept so their listeners can be removed.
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
import com.qy.material.widget.MyLinearLayout;

public class Confirm141Fragment_ViewBinding implements Unbinder {
  private Confirm141Fragment target;

  private View btCommitView;
  private View flAddMoneyView;
  private View tvMeasureDataView;

  /**
   * Each findRequiredView call throws if the id is not in the layout, so a layout missing any of
   * these views stops binding at once.
   */
  public Confirm141Fragment_ViewBinding(final Confirm141Fragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.layoutReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'layoutReject'", MyLinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder2.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
    // bt_commit is both a field and a click target, so it is found once, cast for the field and
    // reused for its listener.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    btCommitView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, which limits repeated commits from
    // quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

  /**
   * target is cleared first, so a second call throws; afterwards the fragment's view fields are
   * null and its three clickable views have no listener.
   */
  @Override
  public void unbind() {
    Confirm141Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.layoutReject = null;
    target.mTvTips = null;
    target.goodsHolder2 = null;
    target.rvExtra = null;
    target.mRvFee = null;
    target.tvTotal = null;
    target.layoutDesignInfo = null;
    target.btCommit = null;

    btCommitView.setOnClickListener(null);
    btCommitView = null;
    flAddMoneyView.setOnClickListener(null);
    flAddMoneyView = null;
    tvMeasureDataView.setOnClickListener(null);
    tvMeasureDataView = null;
  }
}
