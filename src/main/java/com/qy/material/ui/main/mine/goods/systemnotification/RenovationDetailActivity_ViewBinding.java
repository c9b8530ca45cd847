/*
 * Looks up the views of a RenovationDetailActivity layout by id, casts each to its declared type
 * and stores it in the activity's fields. It also attaches click listeners to 23 of those views;
 * each listener forwards to the activity's onViewClicked, and the ones on tv_all4 and tv_look_all4
 * also call onClick. All binding happens in the constructor, so the activity's view fields are
 * usable only after it returns. Each clickable view is also kept in a private field here so unbind
 * can later detach its listener. unbind nulls the activity's fields and the listeners, and it may
 * run only once per instance.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;
import com.youth.banner.Banner;

/**
 * An instance belongs to one activity, whose view fields stay non-null from construction until
 * unbind.
 */
public class RenovationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private RenovationDetailActivity target;

  /**
   * Each View field from here down holds a view that received a click listener, kept so unbind can
   * call setOnClickListener(null) on it; views bound without a listener, such as mBtSave2 and
   * mBtSave3, get no field here.
   */
  private View tvSubscribeClick;

  private View rlScoreClick;

  private View rlInfoClick;

  private View rlMaterialShopClick;

  private View rlBudgetClick;

  private View tvAllEvaluateClick;

  private View tvAttentionClick;

  private View tvPhoneClick;

  private View tvSendMsgClick;

  private View tvDistanceClick;

  private View btSaveClick;

  private View tvAll2Click;

  private View tvAll3Click;

  private View tvAll4Click;

  private View tvAll5Click;

  private View tvAll6Click;

  private View tvLookAll1Click;

  private View tvLookAll2Click;

  private View tvLookAll3Click;

  private View tvLookAll4Click;

  private View tvLookAll5Click;

  private View tvLookAll6Click;

  private View tvSubscribe2Click;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the first required lookup (action_bar) fails and throws.
   */
  public RenovationDetailActivity_ViewBinding(RenovationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order; Butterknife's required lookups throw IllegalStateException naming the
   * field when an id is missing from source or the view has a different type, and fields assigned
   * before that point stay set.
   */
  public RenovationDetailActivity_ViewBinding(final RenovationDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one call, used for views that need no
    // listener.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", MyTextView.class);
    // Clickable views are fetched untyped first so one View reference can be cast into the field,
    // kept for unbind and given the listener; the description names both field and method so a
    // missing id reports both.
    View view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'mTvSubscribe' and method 'onViewClicked'");
    target.mTvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'mTvSubscribe'", MyTextView.class);
    // Saved separately because unbind nulls the activity's field first and still needs this view
    // afterwards to remove the listener.
    tvSubscribeClick = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable has run on the main thread, so a fast double tap on any debounced view
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the single onViewClicked handler can branch on its
        // id; the anonymous class captures the final parameter target, so it keeps calling this
        // same activity.
        target.onViewClicked(p0);
      }
    });
    target.mIvPayLater = Utils.findRequiredViewAsType(source, R.id.iv_pay_later, "field 'mIvPayLater'", SelfAdaptionImageView.class);
    target.mTvSubscribeNum = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'mTvSubscribeNum'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", AndRatingBar.class);
    target.mTvExceed = Utils.findRequiredViewAsType(source, R.id.tv_exceed, "field 'mTvExceed'", TextView.class);
    target.mTvScoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_score_detail, "field 'mTvScoreDetail'", TextView.class);
    // A RelativeLayout container made clickable like the text views; the cast requires the layout
    // to declare a RelativeLayout at rl_score.
    view = Utils.findRequiredView(source, R.id.rl_score, "field 'mRlScore' and method 'onViewClicked'");
    target.mRlScore = Utils.castView(view, R.id.rl_score, "field 'mRlScore'", RelativeLayout.class);
    rlScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'mTvDes1'", TextView.class);
    target.mTvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'mTvDes2'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    rlInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'mTvBusinessHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_material_shop, "field 'mRlMaterialShop' and method 'onViewClicked'");
    target.mRlMaterialShop = Utils.castView(view, R.id.rl_material_shop, "field 'mRlMaterialShop'", RelativeLayout.class);
    rlMaterialShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_budget, "field 'mRlBudget' and method 'onViewClicked'");
    target.mRlBudget = Utils.castView(view, R.id.rl_budget, "field 'mRlBudget'", RelativeLayout.class);
    rlBudgetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate, "field 'mTvAllEvaluate' and method 'onViewClicked'");
    target.mTvAllEvaluate = Utils.castView(view, R.id.tv_all_evaluate, "field 'mTvAllEvaluate'", MyTextView.class);
    tvAllEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", MyTextView.class);
    tvAttentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
    tvPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onViewClicked'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", MyTextView.class);
    tvSendMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onViewClicked'");
    target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", MyTextView.class);
    tvDistanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with findRequiredView, so no type check is made and any view class at
    // view_divider is accepted.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all2, "field 'mTvAll2' and method 'onViewClicked'");
    target.mTvAll2 = Utils.castView(view, R.id.tv_all2, "field 'mTvAll2'", MyTextView.class);
    tvAll2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all3, "field 'mTvAll3' and method 'onViewClicked'");
    target.mTvAll3 = Utils.castView(view, R.id.tv_all3, "field 'mTvAll3'", MyTextView.class);
    tvAll3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
    // tv_all4 is wired to two handlers, and the description lists both so an error message names
    // them.
    view = Utils.findRequiredView(source, R.id.tv_all4, "field 'mTvAll4', method 'onViewClicked', and method 'onClick'");
    target.mTvAll4 = Utils.castView(view, R.id.tv_all4, "field 'mTvAll4'", MyTextView.class);
    tvAll4Click = view;
    // One listener serves both methods because a view holds a single OnClickListener; the debounce
    // therefore applies to the pair as a whole.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        // Runs after onViewClicked for the same click, so onClick sees whatever state the first
        // handler changed.
        target.onClick(p0);
      }
    });
    target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'mRl4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all5, "field 'mTvAll5' and method 'onViewClicked'");
    target.mTvAll5 = Utils.castView(view, R.id.tv_all5, "field 'mTvAll5'", MyTextView.class);
    tvAll5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv5 = Utils.findRequiredViewAsType(source, R.id.rv5, "field 'mRv5'", RecyclerView.class);
    target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'mRl5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all6, "field 'mTvAll6' and method 'onViewClicked'");
    target.mTvAll6 = Utils.castView(view, R.id.tv_all6, "field 'mTvAll6'", MyTextView.class);
    tvAll6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_all1, "field 'mTvLookAll1' and method 'onViewClicked'");
    target.mTvLookAll1 = Utils.castView(view, R.id.tv_look_all1, "field 'mTvLookAll1'", MyTextView.class);
    tvLookAll1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_all2, "field 'mTvLookAll2' and method 'onViewClicked'");
    target.mTvLookAll2 = Utils.castView(view, R.id.tv_look_all2, "field 'mTvLookAll2'", MyTextView.class);
    tvLookAll2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_all3, "field 'mTvLookAll3' and method 'onViewClicked'");
    target.mTvLookAll3 = Utils.castView(view, R.id.tv_look_all3, "field 'mTvLookAll3'", MyTextView.class);
    tvLookAll3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same two-handler arrangement as tv_all4: onViewClicked first, then onClick, under one
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_look_all4, "field 'mTvLookAll4', method 'onViewClicked', and method 'onClick'");
    target.mTvLookAll4 = Utils.castView(view, R.id.tv_look_all4, "field 'mTvLookAll4'", MyTextView.class);
    tvLookAll4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_all5, "field 'mTvLookAll5' and method 'onViewClicked'");
    target.mTvLookAll5 = Utils.castView(view, R.id.tv_look_all5, "field 'mTvLookAll5'", MyTextView.class);
    tvLookAll5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_all6, "field 'mTvLookAll6' and method 'onViewClicked'");
    target.mTvLookAll6 = Utils.castView(view, R.id.tv_look_all6, "field 'mTvLookAll6'", MyTextView.class);
    tvLookAll6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv6 = Utils.findRequiredViewAsType(source, R.id.rv6, "field 'mRv6'", RecyclerView.class);
    target.mRl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'mRl6'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTflCaseStyle = Utils.findRequiredViewAsType(source, R.id.tfl_case_style, "field 'mTflCaseStyle'", TagFlowLayout.class);
    // viewIcon1 and viewIcon2 are untyped lookups like mViewDivider, with no cast check.
    target.viewIcon1 = Utils.findRequiredView(source, R.id.view_icon1, "field 'viewIcon1'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.viewIcon2 = Utils.findRequiredView(source, R.id.view_icon2, "field 'viewIcon2'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // mBtSave2 and mBtSave3 get fields but no listener, unlike mBtSave; clicks on them reach the
    // activity only through listeners the activity sets itself.
    target.mBtSave2 = Utils.findRequiredViewAsType(source, R.id.bt_save2, "field 'mBtSave2'", TextView.class);
    target.mBtSave3 = Utils.findRequiredViewAsType(source, R.id.bt_save3, "field 'mBtSave3'", TextView.class);
    // tv_subscribe2 has its own field and listener, separate from tv_subscribe, but both end in
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_subscribe2, "field 'tvSubscribe2' and method 'onViewClicked'");
    target.tvSubscribe2 = Utils.castView(view, R.id.tv_subscribe2, "field 'tvSubscribe2'", MyTextView.class);
    tvSubscribe2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup, so the binding completes only if every id above resolved.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // activity.
    RenovationDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must not unbind the same instance
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from holding the view tree after unbind; activity code that
    // reads them afterwards gets null.
    target.mActionBar = null;
    target.mBanner = null;
    target.mTvCompanyName = null;
    target.mTvSubscribe = null;
    target.mIvPayLater = null;
    target.mTvSubscribeNum = null;
    target.mTvScore = null;
    target.mRb = null;
    target.mTvExceed = null;
    target.mTvScoreDetail = null;
    target.mRlScore = null;
    target.mTvDes1 = null;
    target.mTvDes2 = null;
    target.mRlInfo = null;
    target.mTvShopName = null;
    target.mTvBusinessHours = null;
    target.mRlMaterialShop = null;
    target.mRlBudget = null;
    target.mTl = null;
    target.mTvAllEvaluate = null;
    target.mRvEvaluate = null;
    target.mTvAttention = null;
    target.mTvPhone = null;
    target.mTvSendMsg = null;
    target.mTvDistance = null;
    target.mBtSave = null;
    target.mViewDivider = null;
    target.mRl1 = null;
    target.mTvAll2 = null;
    target.mRv2 = null;
    target.mRl2 = null;
    target.mTvAll3 = null;
    target.mRv3 = null;
    target.mRl3 = null;
    target.mTvAll4 = null;
    target.mRv4 = null;
    target.mRl4 = null;
    target.mTvAll5 = null;
    target.mRv5 = null;
    target.mRl5 = null;
    target.mTvAll6 = null;
    target.mTvLookAll1 = null;
    target.mTvLookAll2 = null;
    target.mTvLookAll3 = null;
    target.mTvLookAll4 = null;
    target.mTvLookAll5 = null;
    target.mTvLookAll6 = null;
    target.mRv6 = null;
    target.mRl6 = null;
    target.mScrollView = null;
    target.mTflCaseStyle = null;
    target.viewIcon1 = null;
    target.tv1 = null;
    target.viewIcon2 = null;
    target.tv2 = null;
    target.mBtSave2 = null;
    target.mBtSave3 = null;
    target.tvSubscribe2 = null;
    target.appBarLayout = null;

    // Each listener is an anonymous class holding the activity, so clearing it stops the views
    // from keeping the activity reachable; the saved view reference is then dropped too.
    tvSubscribeClick.setOnClickListener(null);
    tvSubscribeClick = null;
    rlScoreClick.setOnClickListener(null);
    rlScoreClick = null;
    rlInfoClick.setOnClickListener(null);
    rlInfoClick = null;
    rlMaterialShopClick.setOnClickListener(null);
    rlMaterialShopClick = null;
    rlBudgetClick.setOnClickListener(null);
    rlBudgetClick = null;
    tvAllEvaluateClick.setOnClickListener(null);
    tvAllEvaluateClick = null;
    tvAttentionClick.setOnClickListener(null);
    tvAttentionClick = null;
    tvPhoneClick.setOnClickListener(null);
    tvPhoneClick = null;
    tvSendMsgClick.setOnClickListener(null);
    tvSendMsgClick = null;
    tvDistanceClick.setOnClickListener(null);
    tvDistanceClick = null;
    btSaveClick.setOnClickListener(null);
    btSaveClick = null;
    tvAll2Click.setOnClickListener(null);
    tvAll2Click = null;
    tvAll3Click.setOnClickListener(null);
    tvAll3Click = null;
    // Removing the one listener on tv_all4 detaches both onViewClicked and onClick at once.
    tvAll4Click.setOnClickListener(null);
    tvAll4Click = null;
    tvAll5Click.setOnClickListener(null);
    tvAll5Click = null;
    tvAll6Click.setOnClickListener(null);
    tvAll6Click = null;
    tvLookAll1Click.setOnClickListener(null);
    tvLookAll1Click = null;
    tvLookAll2Click.setOnClickListener(null);
    tvLookAll2Click = null;
    tvLookAll3Click.setOnClickListener(null);
    tvLookAll3Click = null;
    tvLookAll4Click.setOnClickListener(null);
    tvLookAll4Click = null;
    tvLookAll5Click.setOnClickListener(null);
    tvLookAll5Click = null;
    tvLookAll6Click.setOnClickListener(null);
    tvLookAll6Click = null;
    // Last of the 23 clickable views; every view given a listener in the constructor needs a
    // matching pair of lines here.
    tvSubscribe2Click.setOnClickListener(null);
    tvSubscribe2Click = null;
  }
}
