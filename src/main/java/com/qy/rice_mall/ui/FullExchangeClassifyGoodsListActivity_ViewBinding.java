/*
 * Binds the views of FullExchangeClassifyGoodsListActivity by id and sends clicks on four of them
 * to the activity's onClick. The constructor throws if any required view is missing or has the
 * wrong type. It keeps each clicked view in a private field so that unbind can detach those
 * listeners later. unbind clears the target first, so a second call throws instead of running on
 * stale references.
 */
package com.qy.rice_mall.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;

public class FullExchangeClassifyGoodsListActivity_ViewBinding implements Unbinder {
  private FullExchangeClassifyGoodsListActivity target;

  /**
   * Looks up views under the window's decor view, so the activity's content must already be set
   * before this constructor runs.
   */
  public FullExchangeClassifyGoodsListActivity_ViewBinding(FullExchangeClassifyGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullExchangeClassifyGoodsListActivity_ViewBinding(FullExchangeClassifyGoodsListActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTv_title, "field 'mTvTitle'", MyTextView.class);
    View view;
    // The same view object becomes both the tvZhonehe field and a click source; the description
    // string names both so that a lookup failure reports each binding.
    view = Utils.findRequiredView(source, R.id.tv_zhonehe, "field 'tvZhonehe' and method 'onClick'");
    target.tvZhonehe = Utils.castView(view, R.id.tv_zhonehe, "field 'tvZhonehe'", TextView.class);
    // Kept here as well as on the target because unbind nulls the target's fields before it
    // removes the listeners.
    zhoneheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'tvXiaoliang' and method 'onClick'");
    target.tvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    xiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", MyTextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search view is bound only for its click, so the activity gets no field for it and only
    // this private reference lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FullExchangeClassifyGoodsListActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvZhonehe = null;
    target.tvXiaoliang = null;
    target.tvPrice = null;

      zhoneheView.setOnClickListener(null);
      zhoneheView = null;
      xiaoliangView.setOnClickListener(null);
      xiaoliangView = null;
      priceView.setOnClickListener(null);
      priceView = null;
      searchView.setOnClickListener(null);
      searchView = null;
  }

  private View zhoneheView;

  private View xiaoliangView;

  private View priceView;

  private View searchView;
}
