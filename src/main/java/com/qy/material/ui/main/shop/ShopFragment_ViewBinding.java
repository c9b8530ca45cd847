/*
 * Binds ShopFragment's views and clicks: the constructor finds each required view by id, casts it
 * into the matching fragment field, and gives the five clickable ones a DebouncingOnClickListener
 * that forwards to onViewClicked. Those five views are also kept here so unbind can detach their
 * listeners. unbind clears the target first, then nulls every field and listener, so a second call
 * throws IllegalStateException.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.youth.banner.Banner;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the already-unbound check.
   */
  private ShopFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can still reach it after the
   * fragment's own field is nulled.
   */
  private View view7f0a02ce;

  private View view7f0a02c4;

  private View view7f0a01e5;

  private View view7f0a0b00;

  private View view7f0a0b01;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name in the message when the id is missing from source or the
    // view is not of the given class.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", SelfAdaptionImageView.class);
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.ib_shop_car, "field 'mIbShopCar' and method 'onViewClicked'");
    target.mIbShopCar = Utils.castView(view, R.id.ib_shop_car, "field 'mIbShopCar'", ImageButton.class);
    view7f0a02ce = view;
    // The debouncing base drops a repeat click that arrives before the previous one is handled, so
    // a quick double tap forwards once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_guide, "field 'mIbGuide' and method 'onViewClicked'");
    target.mIbGuide = Utils.castView(view, R.id.ib_guide, "field 'mIbGuide'", ImageButton.class);
    view7f0a02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_more2, "field 'mTvMore2' and method 'onViewClicked'");
    target.mTvMore2 = Utils.castView(view, R.id.tv_more2, "field 'mTvMore2'", MyTextView.class);
    view7f0a0b00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more3, "field 'mTvMore3' and method 'onViewClicked'");
    target.mTvMore3 = Utils.castView(view, R.id.tv_more3, "field 'mTvMore3'", MyTextView.class);
    view7f0a0b01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", MyEditText.class);
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after unbind.
    target.mIvBg = null;
    target.mIbShopCar = null;
    target.mLlTitle = null;
    target.mTl = null;
    target.mIbGuide = null;
    target.mBanner = null;
    target.mTvMore2 = null;
    target.mRv2 = null;
    target.mTvMore3 = null;
    target.mRv3 = null;
    target.etSearch = null;

    // Listeners are removed through the saved views, since the fragment fields were nulled above.
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
    view7f0a02c4.setOnClickListener(null);
    view7f0a02c4 = null;
    view7f0a0b00.setOnClickListener(null);
    view7f0a0b00 = null;
    view7f0a0b01.setOnClickListener(null);
    view7f0a0b01 = null;
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
  }
}
