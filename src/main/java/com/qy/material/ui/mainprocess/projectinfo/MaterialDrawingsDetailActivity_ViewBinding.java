/*
 * Binds the annotated fields of MaterialDrawingsDetailActivity to views found under a root view
 * and routes taps on the shop row to its onClick; unbind later clears those references and removes
 * the listener.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;
import com.youth.banner.Banner;

public class MaterialDrawingsDetailActivity_ViewBinding implements Unbinder {
  private MaterialDrawingsDetailActivity target;

  private View rlShop;

  public MaterialDrawingsDetailActivity_ViewBinding(MaterialDrawingsDetailActivity target) {
    // With only the activity given, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialDrawingsDetailActivity_ViewBinding(MaterialDrawingsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under the root and casts the view to the field's type. The quoted
    // text names the field in the error raised when the view is missing.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvGoodsSpec'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'ratingBar'", AndRatingBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onClick'");
    // The shop row view is kept so that unbind can remove its click listener afterwards.
    rlShop = view;
    // The debouncing listener passes the tap to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialDrawingsDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvGoodsName = null;
    target.mTvShopName = null;
    target.mTvGoodsSpec = null;
    target.mTvScore = null;
    target.ratingBar = null;
    target.mBanner = null;
    target.mRv = null;

    rlShop.setOnClickListener(null);
    rlShop = null;
  }
}
