/*
 * Looks up each view field of AddGroupOrderActivity in its layout and sends clicks on the address
 * frame and the commit button to onViewClicked. The constructor must run after the layout is set,
 * and unbind undoes the work by clearing every field and both click listeners, which works once
 * per binding.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.PileLayout;

public class AddGroupOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as released.
   */
  private AddGroupOrderActivity target;

  /**
   * The address frame and commit views are kept so unbind can remove their listeners.
   */
  private View view7f0a0256;

  private View view7f0a00ae;

  public AddGroupOrderActivity_ViewBinding(AddGroupOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupOrderActivity_ViewBinding(final AddGroupOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type, naming the field
    // in the message.
    target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    target.mViewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'mViewChecked'");
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIbEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'mIbEdit'", ImageButton.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    // One lookup serves both the field and the click listener of the address frame.
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'mFlAddress' and method 'onViewClicked'");
    target.mFlAddress = Utils.castView(view, R.id.fl_address, "field 'mFlAddress'", FrameLayout.class);
    view7f0a0256 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap doesn't fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIcons = Utils.findRequiredViewAsType(source, R.id.ll_icons, "field 'mLlIcons'", PileLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", TextView.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGroupOrderActivity target = this.target;
    // A second unbind fails here instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddAddress = null;
    target.mViewChecked = null;
    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mTvAddressDetail = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvTips = null;
    target.mIbEdit = null;
    target.mRlAddress = null;
    target.mFlAddress = null;
    target.mLlIcons = null;
    target.mRvGoods = null;
    target.mLlContainer = null;
    target.mTvTotalPrice = null;
    target.mBtCommit = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
  }
}
