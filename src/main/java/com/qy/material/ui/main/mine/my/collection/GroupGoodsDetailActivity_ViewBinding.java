/*
 * Wires the views of a GroupGoodsDetailActivity layout into the activity's fields and sends taps
 * on seventeen of them to its single onViewClicked method. The constructor finds each view under
 * source, casts it to the field's declared type and stores it on target. For every clickable view
 * it also keeps its own reference in one of the view-numbered fields, so that unbind can detach
 * the listener later. The binding holds target until unbind, which may run only once, because a
 * second call throws.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.Banner;

/**
 * Binds once per activity instance; the activity must call unbind before it is discarded so that
 * the views and listeners stop referencing it.
 */
public class GroupGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; its null value is what marks the
   * bindings as already released.
   */
  private GroupGoodsDetailActivity target;

  /**
   * Each view-numbered field keeps one view that got a click listener; unbind nulls the activity's
   * own fields before it detaches listeners, so it needs these separate references to reach those
   * views.
   */
  private View view2131361963;

  private View view2131362175;

  private View view2131362190;

  private View view2131362196;

  private View view2131364228;

  private View view2131364578;

  private View view2131364825;

  private View view2131365077;

  private View view2131365078;

  private View view2131365101;

  private View view2131365104;

  private View view2131365109;

  private View view2131365110;

  private View view2131365111;

  private View view2131365116;

  private View view2131365117;

  private View view2131365118;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * activity window; the layout must already be set, or the first required lookup fails.
   */
  public GroupGoodsDetailActivity_ViewBinding(GroupGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all the listed IDs; the lookups run top to bottom, and the
   * first one missing aborts the rest.
   */
  public GroupGoodsDetailActivity_ViewBinding(final GroupGoodsDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for every clickable view: it holds the untyped result long enough to cast
    // it for the field, store it for unbind and attach the listener.
    View view;
    // Finds and casts in one step; the quoted field name only goes into the exception message if
    // the view is absent or of the wrong type.
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
    // Clickable views use a separate find and cast because the untyped View is also needed for the
    // stored reference and the listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ib_shop_car, "field 'mIbShopCar' and method 'onViewClicked'");
    target.mIbShopCar = Utils.castView(view, R.id.ib_shop_car, "field 'mIbShopCar'", ImageView.class);
    view2131361963 = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the activity has
    // to branch on the tapped view's ID; the debouncing base class drops rapid repeat taps on a
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner and the goods name, time, price and count views are display-only, so they are
    // bound without listeners.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_need_time, "field 'mTvNeedTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'mTvGroupNum'", TextView.class);
    target.mTvCrowdNum = Utils.findRequiredViewAsType(source, R.id.tv_crowd_num, "field 'mTvCrowdNum'", MyTextView.class);
    // The group row is both stored in mLlGroup and made clickable, with taps landing in the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'mLlGroup' and method 'onViewClicked'");
    target.mLlGroup = Utils.castView(view, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    view2131364578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
    target.mTvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_options, "field 'mLlSelectOptions' and method 'onViewClicked'");
    target.mLlSelectOptions = Utils.castView(view, R.id.ll_select_options, "field 'mLlSelectOptions'", LinearLayout.class);
    view2131364228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    // Bound as a plain View with no cast, so any view type under that ID is accepted.
    target.mViewType = Utils.findRequiredView(source, R.id.view_type, "field 'mViewType'");
    target.mFlLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'mFlLogo'", FrameLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
    // The whole shop row is clickable, in addition to the separate shop and message buttons bound
    // after it.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'mRlShop' and method 'onViewClicked'");
    target.mRlShop = Utils.castView(view, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    view2131364825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg1, "field 'mTvSendMsg1' and method 'onViewClicked'");
    target.mTvSendMsg1 = Utils.castView(view, R.id.tv_send_msg1, "field 'mTvSendMsg1'", MyTextView.class);
    view2131365117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop1, "field 'mTvShop1' and method 'onViewClicked'");
    target.mTvShop1 = Utils.castView(view, R.id.tv_shop1, "field 'mTvShop1'", MyTextView.class);
    view2131365110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two "all evaluate" views, numbered 1 and 2, are both bound to the shared handler, so
    // onViewClicked sees two different IDs for what may be the same action.
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2' and method 'onViewClicked'");
    target.mTvAllEvaluate2 = Utils.castView(view, R.id.tv_all_evaluate2, "field 'mTvAllEvaluate2'", MyTextView.class);
    view2131365078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1' and method 'onViewClicked'");
    target.mTvAllEvaluate1 = Utils.castView(view, R.id.tv_all_evaluate1, "field 'mTvAllEvaluate1'", MyTextView.class);
    view2131365077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_options, "field 'mTvAllOptions' and method 'onViewClicked'");
    target.mTvAllOptions = Utils.castView(view, R.id.tv_all_options, "field 'mTvAllOptions'", MyTextView.class);
    view2131365109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The data list is display-only; the shop and message buttons that follow form a second pair,
    // numbered 2, beside the pair numbered 1 bound above.
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop2, "field 'mTvShop2' and method 'onViewClicked'");
    target.mTvShop2 = Utils.castView(view, R.id.tv_shop2, "field 'mTvShop2'", MyTextView.class);
    view2131365111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg2, "field 'mTvSendMsg2' and method 'onViewClicked'");
    target.mTvSendMsg2 = Utils.castView(view, R.id.tv_send_msg2, "field 'mTvSendMsg2'", MyTextView.class);
    view2131365118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", MyTextView.class);
    view2131365101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three bottom buttons are cast to TextView rather than a button type, so the layout may
    // declare any TextView subclass under these IDs.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'mBtAdd' and method 'onViewClicked'");
    target.mBtAdd = Utils.castView(view, R.id.bt_add, "field 'mBtAdd'", TextView.class);
    view2131362175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'mBtBuy' and method 'onViewClicked'");
    target.mBtBuy = Utils.castView(view, R.id.bt_buy, "field 'mBtBuy'", TextView.class);
    view2131362190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_none, "field 'mBtNone' and method 'onViewClicked'");
    target.mBtNone = Utils.castView(view, R.id.bt_none, "field 'mBtNone'", TextView.class);
    view2131362196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on only tv_vr and tv_img get listeners; the evaluate container, the position text,
    // the VR/image layout and the three label views are display-only.
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", MyTextView.class);
    target.mLayoutVrImg = Utils.findRequiredViewAsType(source, R.id.layout_vr_img, "field 'mLayoutVrImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'mTvVr' and method 'onViewClicked'");
    target.mTvVr = Utils.castView(view, R.id.tv_vr, "field 'mTvVr'", MyTextView.class);
    view2131365116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onViewClicked'");
    target.mTvImg = Utils.castView(view, R.id.tv_img, "field 'mTvImg'", MyTextView.class);
    view2131365104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'mTvLable1'", MyTextView.class);
    target.mTvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'mTvLable2'", MyTextView.class);
    target.mTvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'mTvLable3'", MyTextView.class);
  }

  /**
   * Releases everything the constructor set up: first the activity's view fields, then the click
   * listeners.
   */
  @Override
  public void unbind() {
    GroupGoodsDetailActivity target = this.target;
    // A second unbind on the same binding throws IllegalStateException instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other release, so any later call to unbind hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree once bindings are
    // released.
    target.mRvTitle = null;
    target.mIbShopCar = null;
    target.mBanner = null;
    target.mTvGoodsName = null;
    target.mTvNeedTime = null;
    target.mTvPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvGroupNum = null;
    target.mTvCrowdNum = null;
    target.mLlGroup = null;
    target.mRvGroup = null;
    target.mTvOptions = null;
    target.mLlSelectOptions = null;
    target.mIvLogo = null;
    target.mViewType = null;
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
    target.mRvOptions = null;
    target.mTvAllOptions = null;
    target.mRvData = null;
    target.mTvShop2 = null;
    target.mTvSendMsg2 = null;
    target.mTvCollect = null;
    target.mBtAdd = null;
    target.mBtBuy = null;
    target.mBtNone = null;
    target.mLlEvaluate = null;
    target.tvPosition = null;
    target.mLayoutVrImg = null;
    target.mTvVr = null;
    target.mTvImg = null;
    target.mTvLable1 = null;
    target.mTvLable2 = null;
    target.mTvLable3 = null;

    // Detaching listeners matters because each anonymous listener captures target; without this,
    // the views would keep the activity reachable.
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
    view2131364578.setOnClickListener(null);
    view2131364578 = null;
    view2131364228.setOnClickListener(null);
    view2131364228 = null;
    view2131364825.setOnClickListener(null);
    view2131364825 = null;
    view2131365117.setOnClickListener(null);
    view2131365117 = null;
    view2131365110.setOnClickListener(null);
    view2131365110 = null;
    view2131365078.setOnClickListener(null);
    view2131365078 = null;
    view2131365077.setOnClickListener(null);
    view2131365077 = null;
    view2131365109.setOnClickListener(null);
    view2131365109 = null;
    view2131365111.setOnClickListener(null);
    view2131365111 = null;
    view2131365118.setOnClickListener(null);
    view2131365118 = null;
    view2131365101.setOnClickListener(null);
    view2131365101 = null;
    view2131362175.setOnClickListener(null);
    view2131362175 = null;
    view2131362190.setOnClickListener(null);
    view2131362190 = null;
    view2131362196.setOnClickListener(null);
    view2131362196 = null;
    view2131365116.setOnClickListener(null);
    view2131365116 = null;
    view2131365104.setOnClickListener(null);
    view2131365104 = null;
  }
}
