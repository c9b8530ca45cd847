/*
 * Looks up the cart screen's views by id and assigns them to the activity's fields. Clicks on the
 * address, select-all and save views are routed to the activity's onClick through debouncing
 * listeners. unbind clears every field and listener, and it may run only once.
 */
package com.qy.rice_mall.ui.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiCoinMallShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which also marks the binding as cleared.
   */
  private MiCoinMallShoppingCartActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View viewTvAddress;

  private View viewTvSelectAll;

  private View viewBtSave;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public MiCoinMallShoppingCartActivity_ViewBinding(MiCoinMallShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing required view fails with a message built from the description string, which names
   * the field and, for clickable views, the method.
   */
  public MiCoinMallShoppingCartActivity_ViewBinding(final MiCoinMallShoppingCartActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    // Found once as a plain View, then cast to the field type, so the same reference serves both
    // the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", MyTextView.class);
    viewTvAddress = view;
    // The debouncing listener drops rapid repeated clicks, so one tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'", RelativeLayout.class);
    target.mTvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'mTvPriceAll'", TextView.class);
    target.tvPriceMoney = Utils.findRequiredViewAsType(source, R.id.tv_price_money, "field 'tvPriceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onClick'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The save button's clicks reach onClick, which chooses delete or settle from the button's
    // selected state.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MiCoinMallShoppingCartActivity target = this.target;
    // A second unbind throws IllegalStateException, because the target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvAddress = null;
    target.mRefreshLayout = null;
    target.mRv = null;
    target.mLayoutTotal = null;
    target.mTvPriceAll = null;
    target.tvPriceMoney = null;
    target.mTvSelectAll = null;
    target.mBtSave = null;
    target.mLlBottom = null;
    target.llContainer = null;
    target.mSv = null;

    // Removing the listeners drops the views' references to the activity, whose onClick they call.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
