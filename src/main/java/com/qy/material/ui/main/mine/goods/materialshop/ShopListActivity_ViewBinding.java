/*
 * Butterknife binding for ShopListActivity: the constructor looks up each required view in the
 * given root, assigns it to the activity's fields, and wires the seven clickable views to
 * onViewClicked through debouncing listeners. The clickable views are also kept in private fields
 * so that unbind can detach their listeners. unbind then clears every bound field on the activity
 * and may run only once per binding.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class ShopListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ShopListActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View resetView;
  private View confirmView;
  private View locationView;
  private View searchView;
  private View goodsView;
  private View filtrateView;
  private View superView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given type; the quoted text names the field in that error.
    target.mTvFiltrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_title, "field 'mTvFiltrateTitle'", TextView.class);
    target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
    // Reused for each clickable view: find it, cast it to the field's type, remember it for
    // unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    resetView = view;
    // The debouncing listener drops a click that follows another before the main thread has moved
    // on, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", MyTextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", MyTextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_goods, "field 'mIbGoods' and method 'onViewClicked'");
    target.mIbGoods = Utils.castView(view, R.id.ib_goods, "field 'mIbGoods'", ImageButton.class);
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and assigned.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_super, "field 'mIvSuper' and method 'onViewClicked'");
    target.mIvSuper = Utils.castView(view, R.id.iv_super, "field 'mIvSuper'", SelfAdaptionImageView.class);
    superView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released; any later use of them in the
    // activity meets null.
    target.mTvFiltrateTitle = null;
    target.mRvFiltrate = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mTvLocation = null;
    target.mTvSearch = null;
    target.mIbGoods = null;
    target.mLlTitle = null;
    target.mTvFiltrate = null;
    target.mIvSuper = null;
    target.mDrawerLayout = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
    superView.setOnClickListener(null);
    superView = null;
  }
}
