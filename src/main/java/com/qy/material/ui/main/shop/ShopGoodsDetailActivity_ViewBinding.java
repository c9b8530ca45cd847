/*
 * Binds the views of a goods detail screen to fields of ShopGoodsDetailActivity and routes clicks
 * on eleven of them to the activity's single onViewClicked method. The constructor looks up each
 * view by resource id under a root view and casts it to the field's type. It also keeps each
 * clickable view in a private field so its listener can be removed later. unbind undoes all of
 * this: it drops the target reference, nulls every field it set on the activity, then detaches
 * each stored listener. A binding can be unbound once; a second unbind throws.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.youth.banner.Banner;

public class ShopGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private ShopGoodsDetailActivity target;

  /**
   * Holds the ll_select_options view so unbind can clear its click listener; each view7f0a… field
   * below does the same for one other clickable view.
   */
  private View view7f0a0583;

  private View view7f0a0724;

  private View view7f0a0c49;

  private View view7f0a0c5b;

  private View view7f0a0905;

  private View view7f0a0904;

  private View view7f0a0907;

  private View view7f0a00a6;

  private View view7f0a00a7;

  private View view7f0a0d49;

  private View view7f0a0a6f;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found; the layout must already be set, or every required lookup fails.
   */
  public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose id is missing under source, or whose type does not match its field, makes the
   * lookup throw, so the layout must contain all ids bound here.
   */
  public ShopGoodsDetailActivity_ViewBinding(final ShopGoodsDetailActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, because that view is needed for the field, the
    // stored reference and the listener.
    View view;
    // Finds and casts in one call; the quoted text only names the field in the error message if
    // the view is absent or of the wrong type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_need_time, "field 'mTvNeedTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
    // Clickable views are looked up first as plain View and cast afterwards, so the same object
    // can be kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_options, "field 'mLlSelectOptions' and method 'onViewClicked'");
    target.mLlSelectOptions = Utils.castView(view, R.id.ll_select_options, "field 'mLlSelectOptions'", LinearLayout.class);
    view7f0a0583 = view;
    // Debouncing listener: a second click that arrives before the first has finished being
    // dispatched is ignored, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, which lets one handler serve all eleven clickable views.
        target.onViewClicked(v);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mIvLabelSuper = Utils.findRequiredViewAsType(source, R.id.iv_label_super, "field 'mIvLabelSuper'", SelfAdaptionImageView.class);
    target.mFlLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'mFlLogo'", FrameLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
    // Whole shop row is clickable as well as the separate send-message and shop links bound just
    // after it.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'mRlShop' and method 'onViewClicked'");
    target.mRlShop = Utils.castView(view, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    view7f0a0724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg1, "field 'mTvSendMsg1' and method 'onViewClicked'");
    target.mTvSendMsg1 = Utils.castView(view, R.id.tv_send_msg1, "field 'mTvSendMsg1'", MyTextView.class);
    view7f0a0c49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop1, "field 'mTvShop1' and method 'onViewClicked'");
    target.mTvShop1 = Utils.castView(view, R.id.tv_shop1, "field 'mTvShop1'", MyTextView.class);
    view7f0a0c5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two "all evaluate" links, suffixed 2 and 1, both feed the same handler; they are bound in
    // the order they are listed, not by their suffix.
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2' and method 'onViewClicked'");
    target.mTvAllEvaluate2 = Utils.castView(view, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2'", MyTextView.class);
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1' and method 'onViewClicked'");
    target.mTvAllEvaluate1 = Utils.castView(view, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1'", MyTextView.class);
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_options, "field 'mTvAllOptions' and method 'onViewClicked'");
    target.mTvAllOptions = Utils.castView(view, R.id.tv_all_options, "field 'mTvAllOptions'", MyTextView.class);
    view7f0a0907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field type is TextView, so the cast accepts a TextView or any subclass of it placed
    // under this id.
    view = Utils.findRequiredView(source, R.id.bt_action_primary, "field 'mBtActionPrimary' and method 'onViewClicked'");
    target.mBtActionPrimary = Utils.castView(view, R.id.bt_action_primary, "field 'mBtActionPrimary'", TextView.class);
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_action_yellow, "field 'mBtActionYellow' and method 'onViewClicked'");
    target.mBtActionYellow = Utils.castView(view, R.id.bt_action_yellow, "field 'mBtActionYellow'", TextView.class);
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Remaining plain bindings carry no listener and need no stored view.
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    target.tvOptionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_options_title, "field 'tvOptionsTitle'", TextView.class);
    target.layoutShopInfo = Utils.findRequiredViewAsType(source, R.id.layout_shop_info, "field 'layoutShopInfo'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", MyTextView.class);
    target.mLayoutVrImg = Utils.findRequiredViewAsType(source, R.id.layout_vr_img, "field 'mLayoutVrImg'", LinearLayout.class);
    // tv_vr and tv_img are the last two clickable views and are stored the same way as the earlier
    // ones.
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'mTvVr' and method 'onViewClicked'");
    target.mTvVr = Utils.castView(view, R.id.tv_vr, "field 'mTvVr'", MyTextView.class);
    view7f0a0d49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onViewClicked'");
    target.mTvImg = Utils.castView(view, R.id.tv_img, "field 'mTvImg'", MyTextView.class);
    view7f0a0a6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three label views, bound without listeners; they are the last fields set and are nulled last
    // in unbind.
    target.mTvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'mTvLable1'", MyTextView.class);
    target.mTvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'mTvLable2'", MyTextView.class);
    target.mTvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'mTvLable3'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before doing anything else, so a second call
    // finds null and throws.
    ShopGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released; any later use of these fields in
    // the activity sees null.
    target.mActionBar = null;
    target.mBanner = null;
    target.mTvGoodsName = null;
    target.mTvNeedTime = null;
    target.mTvPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvOptions = null;
    target.mLlSelectOptions = null;
    target.mIvLogo = null;
    target.mIvLabelSuper = null;
    target.mFlLogo = null;
    target.mTvShopName = null;
    target.mTvStarLevel = null;
    target.mTvFollowerNum = null;
    target.mRlShop = null;
    target.mTvSendMsg1 = null;
    target.mTvShop1 = null;
    target.mTvAllEvaluate2 = null;
    target.mRvEvaluate = null;
    target.mTvAllEvaluate1 = null;
    target.mLlEvaluate = null;
    target.mRvOptions = null;
    target.mTvAllOptions = null;
    target.mBtActionPrimary = null;
    target.mBtActionYellow = null;
    target.mRvDetail = null;
    target.mLlOperate = null;
    target.tvOptionsTitle = null;
    target.layoutShopInfo = null;
    target.tvPosition = null;
    target.mLayoutVrImg = null;
    target.mTvVr = null;
    target.mTvImg = null;
    target.mTvLable1 = null;
    target.mTvLable2 = null;
    target.mTvLable3 = null;

    // Each anonymous listener keeps a reference to target, so clearing it breaks the link from the
    // view back to the activity; the stored view is then dropped.
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
    view7f0a0724.setOnClickListener(null);
    view7f0a0724 = null;
    view7f0a0c49.setOnClickListener(null);
    view7f0a0c49 = null;
    view7f0a0c5b.setOnClickListener(null);
    view7f0a0c5b = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a0907.setOnClickListener(null);
    view7f0a0907 = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a0d49.setOnClickListener(null);
    view7f0a0d49 = null;
    // The pairs follow the order in which the listeners were set, and all eleven stored views are
    // cleared.
    view7f0a0a6f.setOnClickListener(null);
    view7f0a0a6f = null;
  }
}
