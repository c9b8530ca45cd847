/*
 * Binds MiCoinMallClassifyGoodsListActivity's title view and its three sort tabs into the
 * activity's fields. Taps on the tabs and on the search bar go to its single onClick, each through
 * a debouncing listener. A view that is both a field and a click target is found once and then
 * cast to the field type, so one lookup serves both. unbind clears the fields and listeners and
 * throws if called twice.
 */
package com.qy.rice_mall.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;

public class MiCoinMallClassifyGoodsListActivity_ViewBinding implements Unbinder {
  private MiCoinMallClassifyGoodsListActivity target;

  /**
   * Every clickable view is kept here, including the tabs also stored in the activity. unbind
   * clears the activity fields before it removes the listeners, so it needs these references of
   * its own.
   */
  private View tvZhoneheView;

  private View tvXiaoliangView;

  private View tvPriceView;

  private View tvSearchView;

  public MiCoinMallClassifyGoodsListActivity_ViewBinding(
      MiCoinMallClassifyGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiCoinMallClassifyGoodsListActivity_ViewBinding(
      final MiCoinMallClassifyGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // The title field is bound to the iv_left id, matching the id in the activity's annotation.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mTvTitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhonehe, "field 'tvZhonehe' and method 'onClick'");
    // castView throws, naming the quoted field, if the view it was given is not a TextView.
    target.tvZhonehe = Utils.castView(view, R.id.tv_zhonehe, "field 'tvZhonehe'", TextView.class);
    tvZhoneheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'tvXiaoliang' and method 'onClick'");
    target.tvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    tvXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    // The cast is to MyTextView here, matching the type the activity declares for tvPrice.
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", MyTextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search bar has no activity field, so it only gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MiCoinMallClassifyGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvZhonehe = null;
    target.tvXiaoliang = null;
    target.tvPrice = null;

    // The listeners are removed after the activity fields are cleared, using the references kept
    // in this class.
    tvZhoneheView.setOnClickListener(null);
    tvZhoneheView = null;
    tvXiaoliangView.setOnClickListener(null);
    tvXiaoliangView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
