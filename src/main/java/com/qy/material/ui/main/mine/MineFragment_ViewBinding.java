/*
 * Connects the views of MineFragment's layout to its fields and sends clicks to its single
 * onViewClicked method. The constructor looks up each view by id inside source and casts it to its
 * field's type. Each clickable view gets a debouncing listener that passes the clicked view on.
 * unbind later nulls the fragment's fields and detaches those listeners. Because every click
 * reaches the same method, onViewClicked has to tell the views apart by the view it receives. The
 * constructor runs once and unbind may run at most once after it on a given instance.
 */
package com.qy.material.ui.main.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BadgeTextView;
import com.qy.rice_mall.widget.MaterialBadgeTextView;
import com.qy.material.widget.NewNestedScrollView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.RankView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null. A null value is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Every view given a click listener is also kept in one of these fields, so unbind can remove
   * its listener later. This includes tv_user_star_level and view_space, which have no field on
   * the fragment.
   */
  private View vipTimeLimitView;
  private View labelOutOfDateView;
  private View messageView;
  private View badgeView;
  private View settingView;
  private View userHeadView;
  private View userLevelView;
  private View userScoreView;
  private View collectView;
  private View likeView;
  private View attentionView;
  private View fansView;
  private View riceCoinView;
  private View signBillView;
  private View performanceView;
  private View royaltyView;
  private View expandView;
  private View taskSentView;
  private View taskReceiptView;
  private View rankClickView;
  private View invitationView;
  private View personalCenterView;
  private View userStarLevelView;
  private View spaceView;

  /**
   * Each lookup is required. A missing id or a view of the wrong class throws at once, and the
   * description string names the field or method involved, so the layout and these ids must change
   * together. source is the view tree that is searched.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up once, cast into the fragment's
    // field, stored for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_vip_time_limit, "field 'mTvVipTimeLimit' and method 'onViewClicked'");
    target.mTvVipTimeLimit = Utils.castView(view, R.id.tv_vip_time_limit, "field 'mTvVipTimeLimit'", MyTextView.class);
    vipTimeLimitView = view;
    // The debouncing listener drops a click that comes too soon after another one. Otherwise it
    // hands the clicked view to onViewClicked, which branches on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label_out_of_date, "field 'mTvLabelOutOfDate' and method 'onViewClicked'");
    target.mTvLabelOutOfDate = Utils.castView(view, R.id.tv_label_out_of_date, "field 'mTvLabelOutOfDate'", TextView.class);
    labelOutOfDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message button follows the same steps. The View stored in messageView is the same object
    // as the fragment's mIbMessage, only kept under its own name for unbind.
    view = Utils.findRequiredView(source, R.id.ib_message, "field 'mIbMessage' and method 'onViewClicked'");
    target.mIbMessage = Utils.castView(view, R.id.ib_message, "field 'mIbMessage'", ImageButton.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, like this badge counter, are bound without a listener. They are not
    // tracked here and are only cleared on the fragment side.
    target.mTvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'mTvBadge'", MaterialBadgeTextView.class);
    // fl_badge is cast to LinearLayout, so changing its container type in the layout makes this
    // cast throw.
    view = Utils.findRequiredView(source, R.id.fl_badge, "field 'mFlBadge' and method 'onViewClicked'");
    target.mFlBadge = Utils.castView(view, R.id.fl_badge, "field 'mFlBadge'", LinearLayout.class);
    badgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings button is clickable like the message button and goes through the same handler.
    view = Utils.findRequiredView(source, R.id.ib_setting, "field 'mIbSetting' and method 'onViewClicked'");
    target.mIbSetting = Utils.castView(view, R.id.ib_setting, "field 'mIbSetting'", ImageButton.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    // view_status_bar is bound as a plain View, so any view class in the layout is accepted here.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    // The avatar and the level and score views below each register their own listener instance,
    // and all of them forward to the same method.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user name is display-only, so tapping it reaches no handler.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'mTvUserLevel' and method 'onViewClicked'");
    target.mTvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    userLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_score, "field 'mTvUserScore' and method 'onViewClicked'");
    target.mTvUserScore = Utils.castView(view, R.id.tv_user_score, "field 'mTvUserScore'", MyTextView.class);
    userScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // collect, like, attention and fans each get a separate listener. The listeners differ only in
    // which view they pass on.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'onViewClicked'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'mTvFans' and method 'onViewClicked'");
    target.mTvFans = Utils.castView(view, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rice coin, sign bill, performance and royalty entries are wired the same way, one
    // listener each.
    view = Utils.findRequiredView(source, R.id.tv_rice_coin, "field 'mTvRiceCoin' and method 'onViewClicked'");
    target.mTvRiceCoin = Utils.castView(view, R.id.tv_rice_coin, "field 'mTvRiceCoin'", TextView.class);
    riceCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_bill, "field 'mTvSignBill' and method 'onViewClicked'");
    target.mTvSignBill = Utils.castView(view, R.id.tv_sign_bill, "field 'mTvSignBill'", TextView.class);
    signBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_performance, "field 'mTvPerformance' and method 'onViewClicked'");
    target.mTvPerformance = Utils.castView(view, R.id.tv_performance, "field 'mTvPerformance'", TextView.class);
    performanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_royalty, "field 'mTvRoyalty' and method 'onViewClicked'");
    target.mTvRoyalty = Utils.castView(view, R.id.tv_royalty, "field 'mTvRoyalty'", TextView.class);
    royaltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three progress bars and their index labels are display-only and are bound in pairs
    // matched by number.
    target.mPb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'mPb1'", ProgressBar.class);
    target.mTvIndex1 = Utils.findRequiredViewAsType(source, R.id.tv_index1, "field 'mTvIndex1'", TextView.class);
    target.mPb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'mPb2'", ProgressBar.class);
    target.mTvIndex2 = Utils.findRequiredViewAsType(source, R.id.tv_index2, "field 'mTvIndex2'", TextView.class);
    target.mPb3 = Utils.findRequiredViewAsType(source, R.id.pb3, "field 'mPb3'", ProgressBar.class);
    target.mTvIndex3 = Utils.findRequiredViewAsType(source, R.id.tv_index3, "field 'mTvIndex3'", TextView.class);
    target.mLlIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'mLlIndex'", LinearLayout.class);
    // iv_expand is a clickable image bound as NiceImageView, so the layout must use that class.
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'mIvExpand' and method 'onViewClicked'");
    target.mIvExpand = Utils.castView(view, R.id.iv_expand, "field 'mIvExpand'", NiceImageView.class);
    expandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The task sent and task receipt entries are each clickable and bound as MyTextView.
    view = Utils.findRequiredView(source, R.id.tv_task_sent, "field 'mTvTaskSent' and method 'onViewClicked'");
    target.mTvTaskSent = Utils.castView(view, R.id.tv_task_sent, "field 'mTvTaskSent'", MyTextView.class);
    taskSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_receipt, "field 'mTvTaskReceipt' and method 'onViewClicked'");
    target.mTvTaskReceipt = Utils.castView(view, R.id.tv_task_receipt, "field 'mTvTaskReceipt'", MyTextView.class);
    taskReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The client action counter is display-only and must be a BadgeTextView.
    target.mTvClientActionNumber = Utils.findRequiredViewAsType(source, R.id.tv_client_action_number, "field 'mTvClientActionNumber'", BadgeTextView.class);
    // The rank view's View is tracked as rankClickView, a name that does not match its field
    // mRankView. unbind removes the listener through that name.
    view = Utils.findRequiredView(source, R.id.rank_view, "field 'mRankView' and method 'onViewClicked'");
    target.mRankView = Utils.castView(view, R.id.rank_view, "field 'mRankView'", RankView.class);
    rankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists, the refresh layout, the client area and the scroll view are looked up only so
    // the fragment can use them. None of them has a listener.
    target.mRvClientAction = Utils.findRequiredViewAsType(source, R.id.rv_client_action, "field 'mRvClientAction'", RecyclerView.class);
    target.mRvMineMenu = Utils.findRequiredViewAsType(source, R.id.rv_mine_menu, "field 'mRvMineMenu'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_invitation, "field 'mIvInvitation' and method 'onViewClicked'");
    target.mIvInvitation = Utils.castView(view, R.id.iv_invitation, "field 'mIvInvitation'", ImageView.class);
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlClient = Utils.findRequiredViewAsType(source, R.id.rl_client, "field 'mRlClient'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NewNestedScrollView.class);
    target.layoutJiXiao = Utils.findRequiredViewAsType(source, R.id.ll_ji_xiao, "field 'layoutJiXiao'", LinearLayout.class);
    // view_personal_center is cast to MyTextView and is clickable.
    view = Utils.findRequiredView(source, R.id.view_personal_center, "field 'viewPersonalCenter' and method 'onViewClicked'");
    target.viewPersonalCenter = Utils.castView(view, R.id.view_personal_center, "field 'viewPersonalCenter'", MyTextView.class);
    personalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTask = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'layoutTask'", LinearLayout.class);
    target.layoutFou = Utils.findRequiredViewAsType(source, R.id.layout_fou, "field 'layoutFou'", LinearLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", SelfAdaptionImageView.class);
    // tv_user_star_level must exist and is clickable, but its description names only the method
    // because the fragment keeps no field for it. The View is held only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_user_star_level, "method 'onViewClicked'");
    userStarLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_space is bound the same way: click only, no field, kept in spaceView for unbind.
    view = Utils.findRequiredView(source, R.id.view_space, "method 'onViewClicked'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read and then cleared before anything else, so a second call throws before it
   * touches any view.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree. The tracked click
    // views are handled separately below.
    target.mTvVipTimeLimit = null;
    target.mTvLabelOutOfDate = null;
    target.mIbMessage = null;
    target.mTvBadge = null;
    target.mFlBadge = null;
    target.mIbSetting = null;
    target.mLlTitle = null;
    target.viewStatusBar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvUserLevel = null;
    target.mTvUserScore = null;
    target.mTvCollect = null;
    target.mTvLike = null;
    target.mTvAttention = null;
    target.mTvFans = null;
    target.mTvRiceCoin = null;
    target.mTvSignBill = null;
    target.mTvPerformance = null;
    target.mTvRoyalty = null;
    target.mPb1 = null;
    target.mTvIndex1 = null;
    target.mPb2 = null;
    target.mTvIndex2 = null;
    target.mPb3 = null;
    target.mTvIndex3 = null;
    target.mLlIndex = null;
    target.mIvExpand = null;
    target.mTvTaskSent = null;
    target.mTvTaskReceipt = null;
    target.mTvClientActionNumber = null;
    target.mRankView = null;
    target.mRvClientAction = null;
    target.mRvMineMenu = null;
    target.mRefreshLayout = null;
    target.mIvInvitation = null;
    target.mRlClient = null;
    target.mScrollView = null;
    target.layoutJiXiao = null;
    target.viewPersonalCenter = null;
    target.layoutTask = null;
    target.layoutFou = null;
    // This is the last fragment field. The two click-only views have no field on the fragment to
    // clear.
    target.mIvBg = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the fragment. The constructor assigns all of these fields, so none is null when unbind
    // passes its check.
    vipTimeLimitView.setOnClickListener(null);
    vipTimeLimitView = null;
    labelOutOfDateView.setOnClickListener(null);
    labelOutOfDateView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    badgeView.setOnClickListener(null);
    badgeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    userLevelView.setOnClickListener(null);
    userLevelView = null;
    userScoreView.setOnClickListener(null);
    userScoreView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    riceCoinView.setOnClickListener(null);
    riceCoinView = null;
    signBillView.setOnClickListener(null);
    signBillView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
    royaltyView.setOnClickListener(null);
    royaltyView = null;
    expandView.setOnClickListener(null);
    expandView = null;
    taskSentView.setOnClickListener(null);
    taskSentView = null;
    taskReceiptView.setOnClickListener(null);
    taskReceiptView = null;
    // rankClickView refers to the view behind mRankView, so this clears the rank view's listener
    // even though mRankView was already nulled above.
    rankClickView.setOnClickListener(null);
    rankClickView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    // Removing the listeners of the two views that have no fragment field depends entirely on
    // these held references.
    userStarLevelView.setOnClickListener(null);
    userStarLevelView = null;
    // This pair matches the last listener set in the constructor. Any new clickable binding needs
    // a tracking field, a listener there and a matching removal here.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
