/*
 * Binds the views of a GoodsListActivity layout to that activity's fields and sends clicks on
 * twelve of them to target.onViewClicked, then undoes all of it in unbind. The constructor looks
 * up each id under the source root, checks its type, stores it on the target and, for clickable
 * views, keeps a private reference so the listener can be removed later. The fields bound without
 * a listener are the lists, the filter panel, the drawer and the two price inputs. unbind clears
 * the target's fields and detaches every listener, and may be called only once per binding.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

/**
 * Implements Unbinder so the owner can release every bound view through a single unbind call when
 * its views go away.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; unbind then sets it to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private GoodsListActivity target;

  /**
   * This and the eleven View fields below keep each clickable view so that unbind can remove its
   * listener. The target's own field is cleared first, so these are the only remaining references
   * to those views.
   */
  private View mLocationView;

  private View mSearchView;

  private View mShopView;

  private View mRecommendView;

  private View mSalesView;

  private View mPriceView;

  private View mOptionsView;

  private View mFiltrateView;

  private View mResetView;

  private View mConfirmView;

  private View mBrandView;

  private View mStyleView;

  /**
   * With no root given, the window's decor view is used as the root, so ids are searched across
   * the activity's whole view tree.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, after the activity's content view exists; otherwise the required
   * lookups cannot find their views.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: it holds the found view while it is cast, stored and
    // given its listener.
    View view;
    // Each lookup throws if the id is missing. The description string names the field and method,
    // so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    // castView checks the found view against MyTextView and fails with the same description if the
    // layout uses another type.
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", MyTextView.class);
    mLocationView = view;
    // A debouncing listener drops rapid repeat taps. Every clickable view shares one handler,
    // which receives the tapped view and has to tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", MyTextView.class);
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shop, "field 'mIbShop' and method 'onViewClicked'");
    target.mIbShop = Utils.castView(view, R.id.ib_shop, "field 'mIbShop'", ImageButton.class);
    mShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", MyTextView.class);
    mRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", MyTextView.class);
    mSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    mPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_options, "field 'mTvOptions' and method 'onViewClicked'");
    target.mTvOptions = Utils.castView(view, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
    mOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    mFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field reference are found and type-checked in one call, with no
    // listener attached.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
    target.mLlFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'mLlFiltrate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    // Reset and confirm are cast to plain TextView, unlike the other tab views, which are
    // MyTextView.
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    mResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    mConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer, the two price EditTexts and the brand list are bound here, in between the
    // clickable filter views, following the same one-id-per-field rule.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mEtLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'mEtLow'", EditText.class);
    target.mEtHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'mEtHighPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand' and method 'onViewClicked'");
    target.mTvBrand = Utils.castView(view, R.id.tv_brand, "field 'mTvBrand'", MyTextView.class);
    mBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'mTvStyle' and method 'onViewClicked'");
    target.mTvStyle = Utils.castView(view, R.id.tv_style, "field 'mTvStyle'", MyTextView.class);
    mStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'mRvStyle'", RecyclerView.class);
    // The last lookup fills the scroll container of the filter panel; if any earlier lookup
    // throws, the constructor stops and no later field is assigned.
    target.mSvFiltrate = Utils.findRequiredViewAsType(source, R.id.sv_filtrate, "field 'mSvFiltrate'", NestedScrollView.class);
  }

  /**
   * Must be called at most once. A second call finds target already null and throws
   * IllegalStateException instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing fields, so the binding
    // no longer keeps the activity reachable.
    this.target = null;

    // Nulling all twenty-one bound fields stops the activity from holding views after its layout
    // is destroyed. Code that reads these fields after unbind will therefore see null.
    target.mTvLocation = null;
    target.mTvSearch = null;
    target.mIbShop = null;
    target.mTvRecommend = null;
    target.mTvSales = null;
    target.mTvPrice = null;
    target.mTvOptions = null;
    target.mTvFiltrate = null;
    target.mRv = null;
    target.mRvFiltrate = null;
    target.mLlFiltrate = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mDrawerLayout = null;
    target.mEtLow = null;
    target.mEtHighPrice = null;
    target.mTvBrand = null;
    target.mRvBrand = null;
    target.mTvStyle = null;
    target.mRvStyle = null;
    target.mSvFiltrate = null;

    // Each anonymous listener captures target. Setting it to null breaks the link from the view
    // back to the activity, and the saved view reference is then dropped as well.
    mLocationView.setOnClickListener(null);
    mLocationView = null;
    mSearchView.setOnClickListener(null);
    mSearchView = null;
    mShopView.setOnClickListener(null);
    mShopView = null;
    mRecommendView.setOnClickListener(null);
    mRecommendView = null;
    mSalesView.setOnClickListener(null);
    mSalesView = null;
    mPriceView.setOnClickListener(null);
    mPriceView = null;
    mOptionsView.setOnClickListener(null);
    mOptionsView = null;
    mFiltrateView.setOnClickListener(null);
    mFiltrateView = null;
    mResetView.setOnClickListener(null);
    mResetView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
    mBrandView.setOnClickListener(null);
    mBrandView = null;
    mStyleView.setOnClickListener(null);
    mStyleView = null;
  }
}
