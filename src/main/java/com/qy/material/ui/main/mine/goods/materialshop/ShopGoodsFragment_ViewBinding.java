/*
 * Binds the shop goods screen's views into the fields of a ShopGoodsFragment and routes their taps
 * to its onViewClicked method. The constructor looks up every view under the given root and stores
 * each view in a field of the target. It gives six views a click listener and also keeps each of
 * those six in a field of its own, so that unbind can later detach the listeners. Five of the
 * clicked views are also target fields; the rl_shop row is kept only for its listener. unbind
 * clears the target's view fields, removes the listeners and drops the reference to the target,
 * and it works only once.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
  private ShopGoodsFragment target;

  /**
   * The six view fields below hold the same views that get listeners in the constructor, so unbind
   * can call setOnClickListener(null) on each of them even after the target's fields are cleared.
   */
  private View view7f01128d;

  private View view7f01150d;

  private View view7f011554;

  private View view7f0114d3;

  private View view7f01137b;

  private View view7f0110c5;

  public ShopGoodsFragment_ViewBinding(final ShopGoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent from source or the view has another
    // type. The quoted string names the field in that error.
    target.mIvLabelSuper = Utils.findRequiredViewAsType(source, R.id.iv_label_super, "field 'mIvLabelSuper'", SelfAdaptionImageView.class);
    // The view is found once and then cast, so the field and the listener share one instance. Its
    // description mentions both the field and the method because this view fills both roles.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", MyTextView.class);
    view7f01128d = view;
    // DebouncingOnClickListener drops a tap that comes right after another. Each of the six
    // listeners forwards the tapped view as p0 to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", MyTextView.class);
    view7f01150d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", MyTextView.class);
    view7f011554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    view7f0114d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    view7f01137b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_shop has no field on the target. It is looked up only to receive the click listener, so
    // only view7f0110c5 keeps hold of it.
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    view7f0110c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGoodsFragment target = this.target;
    // A second call finds target already null and throws, so an Unbinder must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLabelSuper = null;
    target.mTvAttention = null;
    target.mIvLogo = null;
    target.mTvShopName = null;
    target.mTvStarLevel = null;
    target.mTvFollowerNum = null;
    target.mTvRecommend = null;
    target.mTvSales = null;
    target.mTvPrice = null;
    target.mTvFiltrate = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, and through them the fragment.
    view7f01128d.setOnClickListener(null);
    view7f01128d = null;
    view7f01150d.setOnClickListener(null);
    view7f01150d = null;
    view7f011554.setOnClickListener(null);
    view7f011554 = null;
    view7f0114d3.setOnClickListener(null);
    view7f0114d3 = null;
    view7f01137b.setOnClickListener(null);
    view7f01137b = null;
    view7f0110c5.setOnClickListener(null);
    view7f0110c5 = null;
  }
}
