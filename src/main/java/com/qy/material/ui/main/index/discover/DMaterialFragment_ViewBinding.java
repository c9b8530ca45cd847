/*
 * Connects DMaterialFragment to its layout: the constructor looks up the four sort and filter text
 * views, stores them in the fragment's fields and routes their clicks through debouncing listeners
 * to onViewClicked. It keeps its own references to those views so unbind can detach the listeners
 * and clear the fragment's fields; unbind works once and throws on a repeated call.
 */
package com.qy.material.ui.main.index.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class DMaterialFragment_ViewBinding implements Unbinder {
  private DMaterialFragment target;

  private View viewRecommend;
  private View viewSales;
  private View viewPrice;
  private View viewFiltrate;

  /**
   * Each view is required, and findRequiredView reports the given description if the layout lacks
   * it.
   */
  public DMaterialFragment_ViewBinding(final DMaterialFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", MyTextView.class);
    this.viewRecommend = view;
    // The debouncing listener drops rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", MyTextView.class);
    this.viewSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    this.viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    this.viewFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DMaterialFragment target = this.target;
    // Nulling target right after this check marks the binding as cleared, so a second unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRecommend = null;
    target.mTvSales = null;
    target.mTvPrice = null;
    target.mTvFiltrate = null;

    // Listeners are removed before the view references are dropped so the views no longer reach
    // the fragment through their click handlers.
    this.viewRecommend.setOnClickListener(null);
    this.viewRecommend = null;
    this.viewSales.setOnClickListener(null);
    this.viewSales = null;
    this.viewPrice.setOnClickListener(null);
    this.viewPrice = null;
    this.viewFiltrate.setOnClickListener(null);
    this.viewFiltrate = null;
  }
}
