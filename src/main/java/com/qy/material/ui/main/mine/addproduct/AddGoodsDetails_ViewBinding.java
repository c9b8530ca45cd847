/*
 * Connects the views of an AddGoodsDetails screen to its fields and routes clicks on nine views to
 * the screen's single onViewClicked handler. The constructor looks up each view by id, stores it
 * on the target, and keeps the clickable views in private fields. unbind later clears the target's
 * fields and removes those listeners. The binding must be created after the target's layout is
 * set, and unbind may run only once.
 */
package com.qy.material.ui.main.mine.addproduct;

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
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.Banner;

public class AddGoodsDetails_ViewBinding implements Unbinder {
  /**
   * The bound screen; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddGoodsDetails target;

  /**
   * Each saved view field holds one clickable view so that unbind can detach its listener; the add
   * button is referenced only here, since the screen keeps no field for it.
   */
  private View view7f0a050d;

  private View view7f0a0583;

  private View view7f0a0724;

  private View view7f0a0c49;

  private View view7f0a0c5b;

  private View view7f0a0905;

  private View view7f0a0904;

  private View view7f0a0907;

  private View view7f0a00a8;

  /**
   * Searches from the window's decor view, so ids are found anywhere in the activity's layout;
   * setContentView must already have run.
   */
  public AddGoodsDetails_ViewBinding(AddGoodsDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, which lets a caller bind a layout other than the
   * window's.
   */
  public AddGoodsDetails_ViewBinding(final AddGoodsDetails target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while that view is cast into the
    // field, saved, and given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_need_time, "field 'mTvNeedTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'mTvGroupNum'", TextView.class);
    target.mTvCrowdNum = Utils.findRequiredViewAsType(source, R.id.tv_crowd_num, "field 'mTvCrowdNum'", MyTextView.class);
    // Clickable views are fetched uncast first, so the same View can be cast into the field and
    // also kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'mLlGroup' and method 'onViewClicked'");
    target.mLlGroup = Utils.castView(view, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    view7f0a050d = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards itself to the same onViewClicked, so the handler must tell
        // the views apart by id; any new click target needs its id handled there.
        target.onViewClicked(p0);
      }
    });
    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
    target.mTvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_options, "field 'mLlSelectOptions' and method 'onViewClicked'");
    target.mLlSelectOptions = Utils.castView(view, R.id.ll_select_options, "field 'mLlSelectOptions'", LinearLayout.class);
    view7f0a0583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mFlLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'mFlLogo'", FrameLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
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
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    // The add button is looked up only for its click; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be reset.
    AddGoodsDetails target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the screen object lives on.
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
    target.mLlEvaluate = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // screen after unbind; the saved view fields are then dropped too.
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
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
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
  }
}
