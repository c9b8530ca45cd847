/*
 * Connects OutImageFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields and sends clicks on five views to onViewClicked; unbind
 * undoes both. The constructor runs when the fragment's view is bound, and unbind must be called
 * at most once, after which the fragment holds no references to those views.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class OutImageFragment_ViewBinding implements Unbinder {
  private OutImageFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View btCommitView;

  private View addVrView;

  private View addMoneyView;

  private View addCadView;

  private View measureDataView;

  @UiThread
  public OutImageFragment_ViewBinding(final OutImageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type; the string names
    // the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.rvVr = Utils.findRequiredViewAsType(source, R.id.rv_vr, "field 'rvVr'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.rvCad = Utils.findRequiredViewAsType(source, R.id.rv_cad, "field 'rvCad'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // bt_commit is both a bound field and a click target, so it is found once, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
    btCommitView = view;
    // A DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from running
    // onViewClicked twice, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_vr, "method 'onViewClicked'");
    addVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_money, "method 'onViewClicked'");
    addMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_cad, "method 'onViewClicked'");
    addCadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure_data, "method 'onViewClicked'");
    measureDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.goodsHolder = null;
    target.rvExtra = null;
    target.mRvPhoto = null;
    target.rvVr = null;
    target.mRvFee = null;
    target.rvCad = null;
    target.tvTotal = null;
    target.btCommit = null;

    btCommitView.setOnClickListener(null);
    btCommitView = null;
    addVrView.setOnClickListener(null);
    addVrView = null;
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;
    addCadView.setOnClickListener(null);
    addCadView = null;
    measureDataView.setOnClickListener(null);
    measureDataView = null;
  }
}
