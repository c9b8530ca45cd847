/*
 * Binds the goods-detail screen's views into an InvoicingGoodsDetailActivity, wires its edit
 * button to the activity's click handler, and later clears all of it. The one-argument constructor
 * passes the window's decor view as the search root to the two-argument constructor. That
 * constructor looks up each required view by id, and ButterKnife throws if a view is missing or
 * has the wrong type. It keeps the edit view in a field so that unbind can detach its listener.
 * Unbind may run only once per binding.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.youth.banner.Banner;

public class InvoicingGoodsDetailActivity_ViewBinding implements Unbinder {
  private InvoicingGoodsDetailActivity target;

  /**
   * Keeps the edit view found in the constructor so that unbind can remove its click listener.
   */
  private View view7f0a09f5;

  @UiThread
  public InvoicingGoodsDetailActivity_ViewBinding(InvoicingGoodsDetailActivity target) {
    // The whole window content is the lookup root, so every id below must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicingGoodsDetailActivity_ViewBinding(final InvoicingGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsId = Utils.findRequiredViewAsType(source, R.id.tv_goods_id, "field 'mTvGoodsId'", TextView.class);
    target.mTvIsRecycle = Utils.findRequiredViewAsType(source, R.id.tv_is_recycle, "field 'mTvIsRecycle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvInStockNum = Utils.findRequiredViewAsType(source, R.id.tv_in_stock_num, "field 'mTvInStockNum'", TextView.class);
    target.mTvOutStockNum = Utils.findRequiredViewAsType(source, R.id.tv_out_stock_num, "field 'mTvOutStockNum'", TextView.class);
    target.mTvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'mTvStockNum'", TextView.class);
    target.mTvWarnNum = Utils.findRequiredViewAsType(source, R.id.tv_warn_num, "field 'mTvWarnNum'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The edit view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view7f0a09f5 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and then nulls the field, so a second unbind finds null and throws instead
    // of clearing twice.
    InvoicingGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mBanner = null;
    target.mTvGoodsName = null;
    target.mTvGoodsId = null;
    target.mTvIsRecycle = null;
    target.mTvPrice = null;
    target.mTvInStockNum = null;
    target.mTvOutStockNum = null;
    target.mTvStockNum = null;
    target.mTvWarnNum = null;
    target.mTvBrand = null;
    target.mTvUnit = null;
    target.rvContent = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view7f0a09f5.setOnClickListener(null);
    view7f0a09f5 = null;
  }
}
