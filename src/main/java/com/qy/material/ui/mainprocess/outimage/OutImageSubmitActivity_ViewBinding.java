/*
 * Connects OutImageSubmitActivity's view fields to views looked up by id, and routes clicks on its
 * five clickable views to onViewClicked. The constructor looks up every required view, so a layout
 * that lacks one of these ids fails during binding. unbind reverses all of it: it clears the
 * fields, removes the listeners and drops the target, and it may run only once.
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
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class OutImageSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear its fields; set to null once unbinding is done.
   */
  private OutImageSubmitActivity target;

  /**
   * These click-target references are kept only so that unbind can detach their listeners.
   */
  private View viewBtCommit;

  private View viewFlAddVr;

  private View viewFlAddMoney;

  private View viewFlAddCad;

  private View viewTvMeasureData;

  @UiThread
  public OutImageSubmitActivity_ViewBinding(OutImageSubmitActivity target) {
    // With no source view given, the activity's decor view is searched, which covers its whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutImageSubmitActivity_ViewBinding(final OutImageSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field it fills, so a missing view reports which field could not be
    // bound.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder.class);
    target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.rvVr = Utils.findRequiredViewAsType(source, R.id.rv_vr, "field 'rvVr'", RecyclerView.class);
    target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
    target.rvCad = Utils.findRequiredViewAsType(source, R.id.rv_cad, "field 'rvCad'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Buttons use findRequiredView without a type cast, because only their click is needed.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    viewBtCommit = view;
    // A debouncing listener filters rapid repeat clicks before calling the shared onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_vr, "method 'onViewClicked'");
    viewFlAddVr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_money, "method 'onViewClicked'");
    viewFlAddMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_cad, "method 'onViewClicked'");
    viewFlAddCad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure_data, "method 'onViewClicked'");
    viewTvMeasureData = view;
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
    OutImageSubmitActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the destroyed layout be released even while the activity object
    // is still reachable.
    target.mActionBar = null;
    target.scrollView = null;
    target.goodsHolder2 = null;
    target.rvExtra = null;
    target.mRvPhoto = null;
    target.rvVr = null;
    target.mRvFee = null;
    target.rvCad = null;
    target.tvTotal = null;

    // Listeners are removed as well, because they hold a reference to the target.
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    viewFlAddVr.setOnClickListener(null);
    viewFlAddVr = null;
    viewFlAddMoney.setOnClickListener(null);
    viewFlAddMoney = null;
    viewFlAddCad.setOnClickListener(null);
    viewFlAddCad = null;
    viewTvMeasureData.setOnClickListener(null);
    viewTvMeasureData = null;
  }
}
