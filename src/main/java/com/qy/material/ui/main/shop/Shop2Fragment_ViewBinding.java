/*
 * Connects Shop2Fragment's nineteen fields to views in its layout. Clicks on ten of them go to the
 * fragment's single onViewClicked: the search box, the cart and guide buttons, the three radio
 * buttons, and tv_recommend, tv_sales, tv_price and tv_filtrate. The constructor looks up every
 * view, casting each to its field's type, and attaches a debouncing listener to each clickable
 * one. It keeps each clickable view in its own field so that unbind can later remove the listener.
 * unbind nulls all fields and listeners and refuses to run twice.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class Shop2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null once unbind has run.
   */
  private Shop2Fragment target;

  /**
   * Each view7f… field holds one clickable view, ten in all, kept only so unbind can remove its
   * listener.
   */
  private View view7f010ca3;

  private View view7f010d43;

  private View view7f010d39;

  private View view7f011059;

  private View view7f01105a;

  private View view7f01105b;

  private View view7f01150d;

  private View view7f011554;

  private View view7f0114d3;

  private View view7f01137b;

  public Shop2Fragment_ViewBinding(final Shop2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the message names the field.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search box takes a click listener as well, so every clickable view here ends up in the
    // same onViewClicked, which has to branch on the view id.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", MyEditText.class);
    view7f010ca3 = view;
    // A DebouncingOnClickListener filters rapid repeat taps before forwarding; each of the ten
    // clickable views is wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shop_car, "field 'mIbShopCar' and method 'onViewClicked'");
    target.mIbShopCar = Utils.castView(view, R.id.ib_shop_car, "field 'mIbShopCar'", ImageButton.class);
    view7f010d43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_guide, "field 'mIbGuide' and method 'onViewClicked'");
    target.mIbGuide = Utils.castView(view, R.id.ib_guide, "field 'mIbGuide'", ImageButton.class);
    view7f010d39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_scan is only assigned here and gets no listener, unlike the cart and guide buttons; any
    // click handling for it must be set up elsewhere.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageButton.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", SelfAdaptionImageView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    // Each radio button forwards its taps to onViewClicked like the other clickable views.
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
    view7f011059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    view7f01105a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    view7f01105b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, app bar, banner and filter bar are plain lookups with no listeners.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.llTopFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_top_filtrate, "field 'llTopFiltrate'", LinearLayout.class);
    // The four texts in a row each forward their taps to the fragment's onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", MyTextView.class);
    view7f01150d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", MyTextView.class);
    view7f011554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", MyTextView.class);
    view7f0114d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", MyTextView.class);
    view7f01137b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Shop2Fragment target = this.target;
    // The target is read and cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment does not keep the old views after unbinding.
    target.mLlTitle = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.mIbShopCar = null;
    target.mIbGuide = null;
    target.ivScan = null;
    target.mIvBg = null;
    target.mTl = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rv = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.llTopFiltrate = null;
    target.tvRecommend = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.tvFiltrate = null;

    // Each listener is removed before its view field is dropped, in the same order the constructor
    // set them, so no view still points back at the fragment.
    view7f010ca3.setOnClickListener(null);
    view7f010ca3 = null;
    view7f010d43.setOnClickListener(null);
    view7f010d43 = null;
    view7f010d39.setOnClickListener(null);
    view7f010d39 = null;
    view7f011059.setOnClickListener(null);
    view7f011059 = null;
    view7f01105a.setOnClickListener(null);
    view7f01105a = null;
    view7f01105b.setOnClickListener(null);
    view7f01105b = null;
    view7f01150d.setOnClickListener(null);
    view7f01150d = null;
    view7f011554.setOnClickListener(null);
    view7f011554 = null;
    view7f0114d3.setOnClickListener(null);
    view7f0114d3 = null;
    view7f01137b.setOnClickListener(null);
    view7f01137b = null;
  }
}
