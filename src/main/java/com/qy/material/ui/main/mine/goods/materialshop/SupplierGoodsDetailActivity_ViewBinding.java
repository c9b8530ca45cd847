/*
 * Binds the detail screen's views into fields of a SupplierGoodsDetailActivity and sends clicks on
 * seventeen of them to its single onViewClicked method. The constructor looks up each view under
 * the given root, casts it and stores it in the activity. For a clickable view it also keeps the
 * view in a view7f... field and attaches a debouncing listener. unbind reverses this: it clears
 * the activity's fields, detaches every listener and drops the kept views, and it may succeed only
 * once per binding.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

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

public class SupplierGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null and uses that null to reject a second call.
   */
  private SupplierGoodsDetailActivity target;

  /**
   * Each view7f0a... field holds one clickable view so unbind can detach its listener. The
   * listeners capture target, so a listener left attached keeps the activity reachable from its
   * view.
   */
  private View view7f0a0583;

  private View view7f0a0724;

  private View view7f0a0c49;

  private View view7f0a0c4b;

  private View view7f0a0c5b;

  private View view7f0a0905;

  private View view7f0a0904;

  private View view7f0a0907;

  private View view7f0a0c5c;

  private View view7f0a0c4a;

  private View view7f0a0974;

  private View view7f0a0975;

  private View view7f0a00ac;

  private View view7f0a00dd;

  private View view7f0a0d49;

  private View view7f0a0a6f;

  private View view7f0a0c5d;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, or
   * the first required lookup throws.
   */
  public SupplierGoodsDetailActivity_ViewBinding(SupplierGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and target is final because each click listener
   * below captures it. Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the field in the quoted text, so the layout and these fields must
   * change together.
   */
  public SupplierGoodsDetailActivity_ViewBinding(final SupplierGoodsDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view, passed from lookup to cast to its view7f... field.
    View view;
    // Views without a click handler are found and cast in one step. They get no listener, so
    // unbind only has to null their fields.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_need_time, "field 'mTvNeedTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
    // A clickable view is found once, then cast for the activity field and kept untyped for
    // unbinding, so both references point to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_select_options, "field 'mLlSelectOptions' and method 'onViewClicked'");
    target.mLlSelectOptions = Utils.castView(view, R.id.ll_select_options, "field 'mLlSelectOptions'", LinearLayout.class);
    view7f0a0583 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself. All seventeen listeners call the same method, so this
        // argument is the only way onViewClicked learns which control was tapped.
        target.onViewClicked(p0);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mIvLabelSuper = Utils.findRequiredViewAsType(source, R.id.iv_label_super, "field 'mIvLabelSuper'", SelfAdaptionImageView.class);
    target.mFlLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'mFlLogo'", FrameLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
    // Repeats the find, cast, keep and listen sequence; the clickable controls that follow all use
    // this same pattern.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'mRlShop' and method 'onViewClicked'");
    target.mRlShop = Utils.castView(view, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    view7f0a0724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg1, "field 'mTvSendMsg1' and method 'onViewClicked'");
    target.mTvSendMsg1 = Utils.castView(view, R.id.tv_send_msg1, "field 'mTvSendMsg1'", MyTextView.class);
    view7f0a0c49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg3, "field 'mTvSendMsg3' and method 'onViewClicked'");
    target.mTvSendMsg3 = Utils.castView(view, R.id.tv_send_msg3, "field 'mTvSendMsg3'", MyTextView.class);
    view7f0a0c4b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop1, "field 'mTvShop1' and method 'onViewClicked'");
    target.mTvShop1 = Utils.castView(view, R.id.tv_shop1, "field 'mTvShop1'", MyTextView.class);
    view7f0a0c5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2' and method 'onViewClicked'");
    target.mTvAllEvaluate2 = Utils.castView(view, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2'", MyTextView.class);
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1' and method 'onViewClicked'");
    target.mTvAllEvaluate1 = Utils.castView(view, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1'", MyTextView.class);
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_options, "field 'mTvAllOptions' and method 'onViewClicked'");
    target.mTvAllOptions = Utils.castView(view, R.id.tv_all_options, "field 'mTvAllOptions'", MyTextView.class);
    view7f0a0907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop2, "field 'mTvShop2' and method 'onViewClicked'");
    target.mTvShop2 = Utils.castView(view, R.id.tv_shop2, "field 'mTvShop2'", MyTextView.class);
    view7f0a0c5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg2, "field 'mTvSendMsg2' and method 'onViewClicked'");
    target.mTvSendMsg2 = Utils.castView(view, R.id.tv_send_msg2, "field 'mTvSendMsg2'", MyTextView.class);
    view7f0a0c4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", MyTextView.class);
    view7f0a0974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect2, "field 'mTvCollect2' and method 'onViewClicked'");
    target.mTvCollect2 = Utils.castView(view, R.id.tv_collect2, "field 'mTvCollect2'", MyTextView.class);
    view7f0a0975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'mBtBuy' and method 'onViewClicked'");
    target.mBtBuy = Utils.castView(view, R.id.bt_buy, "field 'mBtBuy'", TextView.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", MyTextView.class);
    view7f0a00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a type, so view_show is held as a plain View and no cast can fail.
    target.view_show = Utils.findRequiredView(source, R.id.view_show, "field 'view_show'");
    target.llNoAdd = Utils.findRequiredViewAsType(source, R.id.ll_no_add, "field 'llNoAdd'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", MyTextView.class);
    target.mLayoutVrImg = Utils.findRequiredViewAsType(source, R.id.layout_vr_img, "field 'mLayoutVrImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'mTvVr' and method 'onViewClicked'");
    target.mTvVr = Utils.castView(view, R.id.tv_vr, "field 'mTvVr'", MyTextView.class);
    view7f0a0d49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onViewClicked'");
    target.mTvImg = Utils.castView(view, R.id.tv_img, "field 'mTvImg'", MyTextView.class);
    view7f0a0a6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'mTvLable1'", MyTextView.class);
    target.mTvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'mTvLable2'", MyTextView.class);
    target.mTvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'mTvLable3'", MyTextView.class);
    // tv_shop3 has no field in the activity; view7f0a0c5d is the only reference to it, kept solely
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_shop3, "method 'onViewClicked'");
    view7f0a0c5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all bindings; a second call on the same binding throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the activity.
    SupplierGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call hits the check above even if this one throws
    // partway through.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object itself lives on.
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
    target.mTvSendMsg3 = null;
    target.mTvShop1 = null;
    target.mTvAllEvaluate2 = null;
    target.mRvEvaluate = null;
    target.mTvAllEvaluate1 = null;
    target.mLlEvaluate = null;
    target.mRvOptions = null;
    target.mTvAllOptions = null;
    target.mRvDetail = null;
    target.mTvShop2 = null;
    target.mTvSendMsg2 = null;
    target.mTvCollect = null;
    target.mTvCollect2 = null;
    target.mBtBuy = null;
    target.btnAdd = null;
    target.view_show = null;
    target.llNoAdd = null;
    target.llAdd = null;
    target.tvPosition = null;
    target.mLayoutVrImg = null;
    target.mTvVr = null;
    target.mTvImg = null;
    target.mTvLable1 = null;
    target.mTvLable2 = null;
    target.mTvLable3 = null;

    // Removing each listener drops the captured target from the view, and nulling the field
    // releases the view from this binding. These seventeen pairs match the seventeen
    // setOnClickListener calls in the constructor.
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
    view7f0a0724.setOnClickListener(null);
    view7f0a0724 = null;
    view7f0a0c49.setOnClickListener(null);
    view7f0a0c49 = null;
    view7f0a0c4b.setOnClickListener(null);
    view7f0a0c4b = null;
    view7f0a0c5b.setOnClickListener(null);
    view7f0a0c5b = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a0907.setOnClickListener(null);
    view7f0a0907 = null;
    view7f0a0c5c.setOnClickListener(null);
    view7f0a0c5c = null;
    view7f0a0c4a.setOnClickListener(null);
    view7f0a0c4a = null;
    view7f0a0974.setOnClickListener(null);
    view7f0a0974 = null;
    view7f0a0975.setOnClickListener(null);
    view7f0a0975 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
    view7f0a0d49.setOnClickListener(null);
    view7f0a0d49 = null;
    view7f0a0a6f.setOnClickListener(null);
    view7f0a0a6f = null;
    view7f0a0c5d.setOnClickListener(null);
    view7f0a0c5d = null;
  }
}
