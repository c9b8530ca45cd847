/*
 * Connects ShopClassifyFragment's view fields and click handlers to its inflated layout, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type, and sets click listeners on the three clickable views that forward to the
 * fragment's onViewClicked overloads. unbind nulls every field, clears the listeners and may run
 * only once; afterwards the fragment's view fields are null.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopClassifyFragment_ViewBinding implements Unbinder {
  private ShopClassifyFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners; rl_shop has no field in the
   * fragment.
   */
  private View tvAttentionView;
  private View viewMenuView;
  private View rlShopView;

  public ShopClassifyFragment_ViewBinding(final ShopClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.mIvLabelSuper = Utils.findRequiredViewAsType(source, R.id.iv_label_super, "field 'mIvLabelSuper'", SelfAdaptionImageView.class);
    // findRequiredView fails when the id is absent, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", MyTextView.class);
    tvAttentionView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled.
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
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_menu, "field 'mViewMenu', method 'onViewClicked', and method 'onViewClicked'");
    target.mViewMenu = view;
    viewMenuView = view;
    // view_menu appears in both @OnClick lists, so one tap calls the no-argument handler first and
    // then the View handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, since the fragment has no field for rl_shop.
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopClassifyFragment target = this.target;
    // Clearing target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLabelSuper = null;
    target.mTvAttention = null;
    target.mIvLogo = null;
    target.mTvShopName = null;
    target.mTvStarLevel = null;
    target.mTvFollowerNum = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.mViewMenu = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    viewMenuView.setOnClickListener(null);
    viewMenuView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
