/*
 * Binds the decorate-material detail activity's views and click handlers against a root view, and
 * undoes that work in unbind. The constructor looks up each required view by id and stores it in
 * the activity's fields. For the four clickable views it also keeps a private reference, so unbind
 * can detach their listeners. All four listeners call the activity's single onClick, so that
 * method must branch on the clicked view. unbind may run only once: it clears target first and
 * throws on a second call.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DecorateMaterialDetailActivity_ViewBinding implements Unbinder {
  private DecorateMaterialDetailActivity target;

  /**
   * The clickable views are kept here as well as in the activity so unbind can remove their
   * listeners; goodsView has no field in the activity at all.
   */
  private View exchangeDetailView;

  private View openView;

  private View closeView;

  private View goodsView;

  public DecorateMaterialDetailActivity_ViewBinding(
      DecorateMaterialDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DecorateMaterialDetailActivity_ViewBinding(
      final DecorateMaterialDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout lacking any of these ids fails here at construction.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoodsPhoto'", ImageView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_exchange_detail, "field 'layoutExChangeDetail' and method 'onClick'");
    target.layoutExChangeDetail = Utils.castView(view, R.id.ll_exchange_detail, "field 'layoutExChangeDetail'", LinearLayout.class);
    exchangeDetailView = view;
    // A debouncing listener ignores a second click that arrives while an earlier one is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // ll_goods is wired only for clicks; the activity keeps no field for it, so unbind clears only
    // the local reference.
    view = Utils.findRequiredView(source, R.id.ll_goods, "method 'onClick'");
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DecorateMaterialDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of working on
    // an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.ivGoodsPhoto = null;
    target.rvStatus = null;
    target.layoutExChangeDetail = null;
    target.tvOpen = null;
    target.tvClose = null;
    target.scrollView = null;

    // Listeners are removed explicitly because each one captures target, and the views can outlive
    // this binding.
    exchangeDetailView.setOnClickListener(null);
    exchangeDetailView = null;
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
  }
}
