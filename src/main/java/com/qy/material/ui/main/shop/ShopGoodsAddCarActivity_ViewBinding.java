/*
 * Connects a ShopGoodsAddCarActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also sends clicks on the ll_mine
 * and bt_save views to the activity's single onViewClicked method. unbind reverses this by
 * clearing those fields and listeners, and it may run only once per binding.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ShopGoodsAddCarActivity_ViewBinding implements Unbinder {
  private ShopGoodsAddCarActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View mLlMineView;

  private View mBtSaveView;

  public ShopGoodsAddCarActivity_ViewBinding(ShopGoodsAddCarActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsAddCarActivity_ViewBinding(final ShopGoodsAddCarActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mViewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'mViewChecked'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onViewClicked'");
    target.mLlMine = Utils.castView(view, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
    mLlMineView = view;
    // The debouncing listener drops extra clicks that arrive right after one is handled, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    mBtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGoodsAddCarActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvUserHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mViewChecked = null;
    target.mLlMine = null;
    target.mBtSave = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from keeping it
    // reachable through these views.
    mLlMineView.setOnClickListener(null);
    mLlMineView = null;
    mBtSaveView.setOnClickListener(null);
    mBtSaveView = null;
  }
}
