/*
 * Looks up every widget of the activity's layout by resource ID and stores each one in the
 * matching field of ProductionAuditActivity. It also attaches a click listener to fourteen of
 * those views, and every listener forwards to the activity's single onViewClicked(View) method.
 * All of this happens in the constructor, so the layout must already be in the source view when
 * the binder is created. The binder keeps the activity and each clicked view so that unbind() can
 * later null the activity's view fields and detach every listener. unbind() works once; a second
 * call throws.
 */
package com.qy.material.ui.main.index.designer.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.Banner;

public class ProductionAuditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private ProductionAuditActivity target;

  /**
   * Each of the fourteen ...Click fields keeps the exact view that received a listener, so
   * unbind() can remove that listener without looking the view up again.
   */
  private View tvSubscribe1Click;

  private View rlUserInfoClick;

  private View tvMoreEvaluateClick;

  private View llEvaluateClick;

  private View tvSubscribe2Click;

  private View tvEvaluateClick;

  private View tvLikesClick;

  private View tvCollectClick;

  private View tvLinkClick;

  private View tvRejectClick;

  private View tvAdoptClick;

  private View tvPutClick;

  private View tvOffClick;

  private View viewMenuClick;

  /**
   * Uses the window's decor view as the search root, so each ID is found anywhere in the
   * activity's window; the activity must have set its content view before this runs, or the
   * required lookups fail.
   */
  public ProductionAuditActivity_ViewBinding(ProductionAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. Each lookup uses ButterKnife's required helpers, which
   * throw IllegalStateException naming the quoted field or method when the ID is absent from
   * source. A layout missing any of these views therefore fails here at bind time, not later with
   * a null field.
   */
  public ProductionAuditActivity_ViewBinding(final ProductionAuditActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because the same view feeds the cast, the
    // stored Click field and the listener.
    View view;
    // findRequiredViewAsType finds and casts in one call; if the view in the layout is not a
    // BackActionBar it throws IllegalStateException with the field description instead of leaving
    // a bad cast for later.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mSvContainer = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSvContainer'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    // mViewAuth is a plain View, so no cast is applied.
    target.mViewAuth = Utils.findRequiredView(source, R.id.view_auth, "field 'mViewAuth'");
    target.mFlLogo = Utils.findRequiredViewAsType(source, R.id.fl_logo, "field 'mFlLogo'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubscribeNum = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'mTvSubscribeNum'", TextView.class);
    // The description names both the field and the handler because this one view serves both; the
    // text is only used in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_subscribe1, "field 'mTvSubscribe1' and method 'onViewClicked'");
    // castView converts the found view to MyTextView and throws with the field description if the
    // layout holds a different class.
    target.mTvSubscribe1 = Utils.castView(view, R.id.tv_subscribe1, "field 'mTvSubscribe1'", MyTextView.class);
    // Kept for unbind(); without it the listener would stay on the view after the activity's
    // fields are cleared.
    tvSubscribe1Click = view;
    // The anonymous listener captures target, so the view keeps the activity reachable for as long
    // as it holds this listener; ButterKnife's debouncing base class suppresses rapid repeat
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same method, so onViewClicked has to tell
        // the fourteen sources apart by the view itself, for example by its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo' and method 'onViewClicked'");
    target.mRlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
    rlUserInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are assigned directly; no lookup depends on another, so their
    // order does not matter.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mRvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'mRvHouseType'", RecyclerView.class);
    target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'mTvMoreEvaluate' and method 'onViewClicked'");
    target.mTvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'mTvMoreEvaluate'", MyTextView.class);
    tvMoreEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvUserHead1 = Utils.findRequiredViewAsType(source, R.id.iv_user_head1, "field 'mIvUserHead1'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'mLlEvaluate' and method 'onViewClicked'");
    target.mLlEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    llEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe2, "field 'mTvSubscribe2' and method 'onViewClicked'");
    target.mTvSubscribe2 = Utils.castView(view, R.id.tv_subscribe2, "field 'mTvSubscribe2'", TextView.class);
    tvSubscribe2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", MyTextView.class);
    tvEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes, "field 'mTvLikes' and method 'onViewClicked'");
    target.mTvLikes = Utils.castView(view, R.id.tv_likes, "field 'mTvLikes'", MyTextView.class);
    tvLikesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", MyTextView.class);
    tvCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
    target.mTvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'mTvLink' and method 'onViewClicked'");
    target.mTvLink = Utils.castView(view, R.id.tv_link, "field 'mTvLink'", MyTextView.class);
    tvLinkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'mLlScore'", LinearLayout.class);
    target.mtvOpinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'mtvOpinion'", TextView.class);
    target.rvOpinion = Utils.findRequiredViewAsType(source, R.id.rv_opinion, "field 'rvOpinion'", RecyclerView.class);
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.llOpinion, "field 'llOpinion'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // Resource IDs are case-sensitive, so this must match the layout's tv_Reject exactly.
    view = Utils.findRequiredView(source, R.id.tv_Reject, "field 'mtvReject' and method 'onViewClicked'");
    target.mtvReject = Utils.castView(view, R.id.tv_Reject, "field 'mtvReject'", TextView.class);
    tvRejectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'mtvAdopt' and method 'onViewClicked'");
    target.mtvAdopt = Utils.castView(view, R.id.tv_adopt, "field 'mtvAdopt'", TextView.class);
    tvAdoptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // The field is tvPut while the ID is tv_put_shelf; binding goes by ID, so renaming either side
    // must be mirrored here.
    view = Utils.findRequiredView(source, R.id.tv_put_shelf, "field 'tvPut' and method 'onViewClicked'");
    target.tvPut = Utils.castView(view, R.id.tv_put_shelf, "field 'tvPut'", TextView.class);
    tvPutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off_shelf, "field 'tvOff' and method 'onViewClicked'");
    target.tvOff = Utils.castView(view, R.id.tv_off_shelf, "field 'tvOff'", TextView.class);
    tvOffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // viewMenu is a plain View and skips castView; the same object goes into both the activity
    // field and viewMenuClick.
    view = Utils.findRequiredView(source, R.id.view_menu, "field 'viewMenu' and method 'onViewClicked'");
    target.viewMenu = view;
    viewMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Any binding added to this constructor also needs a matching null assignment in unbind().
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvSubmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'tvSubmissionTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductionAuditActivity target = this.target;
    // A second or later call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first also drops the binder's own reference to the activity.
    this.target = null;

    // Nulling every view field stops the activity from holding these views after unbinding;
    // activity code that reads these fields afterwards sees null.
    target.mActionBar = null;
    target.mSvContainer = null;
    target.mBanner = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvType = null;
    target.mIvUserHead = null;
    target.mViewAuth = null;
    target.mFlLogo = null;
    target.mTvName = null;
    target.mTvSubscribeNum = null;
    target.mTvSubscribe1 = null;
    target.mRlUserInfo = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mRvHouseType = null;
    target.mTvEvaluateNum = null;
    target.mRv = null;
    target.mTvMoreEvaluate = null;
    target.mIvUserHead1 = null;
    target.mLlEvaluate = null;
    target.mTvSubscribe2 = null;
    target.mTvEvaluate = null;
    target.mTvLikes = null;
    target.mTvCollect = null;
    target.mTvStarLevel = null;
    target.mTvFeedback = null;
    target.mTvLink = null;
    target.mLlScore = null;
    target.mtvOpinion = null;
    target.rvOpinion = null;
    target.llOpinion = null;
    target.ll1 = null;
    target.mtvReject = null;
    target.mtvAdopt = null;
    target.ll2 = null;
    target.tvPut = null;
    target.tvOff = null;
    target.llBottom = null;
    target.viewMenu = null;
    target.tvDepartment = null;
    target.tvSubmissionTime = null;

    // Removing each listener breaks the view-to-listener-to-activity chain built in the
    // constructor. No null check is needed here because the constructor either set all fourteen
    // Click fields or threw.
    tvSubscribe1Click.setOnClickListener(null);
    tvSubscribe1Click = null;
    rlUserInfoClick.setOnClickListener(null);
    rlUserInfoClick = null;
    tvMoreEvaluateClick.setOnClickListener(null);
    tvMoreEvaluateClick = null;
    llEvaluateClick.setOnClickListener(null);
    llEvaluateClick = null;
    tvSubscribe2Click.setOnClickListener(null);
    tvSubscribe2Click = null;
    tvEvaluateClick.setOnClickListener(null);
    tvEvaluateClick = null;
    tvLikesClick.setOnClickListener(null);
    tvLikesClick = null;
    tvCollectClick.setOnClickListener(null);
    tvCollectClick = null;
    tvLinkClick.setOnClickListener(null);
    tvLinkClick = null;
    tvRejectClick.setOnClickListener(null);
    tvRejectClick = null;
    tvAdoptClick.setOnClickListener(null);
    tvAdoptClick = null;
    tvPutClick.setOnClickListener(null);
    tvPutClick = null;
    tvOffClick.setOnClickListener(null);
    tvOffClick = null;
    // This list must stay in step with the listeners set in the constructor; a listener added
    // there but not removed here keeps referencing the activity.
    viewMenuClick.setOnClickListener(null);
    viewMenuClick = null;
  }
}
