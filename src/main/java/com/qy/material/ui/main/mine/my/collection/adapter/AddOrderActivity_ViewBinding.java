/*
 * Wires AddOrderActivity's views to its fields by id and routes clicks on the address card, the
 * send-time view and the commit button to its onViewClicked. The three clickable views are kept in
 * fields of their own so unbind can remove their listeners. Each lookup throws with the field name
 * if the id is missing or the view is not of the expected type.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class AddOrderActivity_ViewBinding implements Unbinder {
  private AddOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View flAddressView;

  private View tvSendTimeView;

  private View btCommitView;

  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // Searches the activity window's decor view when no root view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    View view;
    // Plain View fields need no cast, so findRequiredView is used instead of the typed lookup.
    target.mViewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'mViewChecked'");
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mIbEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'mIbEdit'", ImageButton.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    // One lookup serves both the field and the click handler. Its description names both so a
    // failure message points to each.
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'mFlAddress' and method 'onViewClicked'");
    target.mFlAddress = Utils.castView(view, R.id.fl_address, "field 'mFlAddress'", FrameLayout.class);
    flAddressView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding the clicked view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'mTvSendTime' and method 'onViewClicked'");
    target.mTvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'mTvSendTime'", MyTextView.class);
    tvSendTimeView = view;
    // Same routing as the address card. onViewClicked opens the time picker for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", TextView.class);
    btCommitView = view;
    // Commit taps also go through debouncing, which limits duplicate order submissions from quick
    // double taps.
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
    AddOrderActivity target = this.target;
    // Unbinding twice throws. The target reference is cleared first so the release runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewChecked = null;
    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mTvAddressDetail = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mViewDivider = null;
    target.mIbEdit = null;
    target.mRlAddress = null;
    target.mFlAddress = null;
    target.mRvGoods = null;
    target.mTvSendTime = null;
    target.mLlContainer = null;
    target.mTvTotalPrice = null;
    target.mBtCommit = null;

    // Removing the listeners stops clicks from reaching an activity that has been unbound.
    flAddressView.setOnClickListener(null);
    flAddressView = null;
    tvSendTimeView.setOnClickListener(null);
    tvSendTimeView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
