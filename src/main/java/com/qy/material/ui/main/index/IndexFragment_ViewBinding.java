/*
 * Binds the index fragment's header, tabs, banners, lists and pager from a supplied root view into
 * fields on the fragment. Clicks on eight of those views are sent to the fragment's onViewClicked.
 * All lookups run in the constructor in a fixed order. Any id missing from the layout under
 * source, or bound to a view of an incompatible class, makes construction throw with the field
 * named in the message. The clickable views are also cached privately so unbind can strip their
 * listeners after clearing the fragment's fields. unbind works once and throws on a repeat call.
 */
package com.qy.material.ui.main.index;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.MaterialBadgeTextView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private IndexFragment target;

  /**
   * Cached copies of the eight clickable views, used only by unbind to detach listeners. By the
   * time the listeners are removed, the fragment's own fields are already null, so these are the
   * only handles left to the views.
   */
  private View ibMessageView;

  private View ibScanView;

  private View ivUserHeadView;

  private View flBadgeView;

  private View rlNewTaskView;

  private View ibGuideView;

  private View tvFiltrateView;

  private View tvSearchView;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // Views without click handling go through findRequiredViewAsType, which does the lookup and
    // the type check in one call.
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // ib_message is cast to ImageView, so the layout may use an ImageButton or any other ImageView
    // subclass for it. A plain View with that id would make castView throw.
    view = Utils.findRequiredView(source, R.id.ib_message, "field 'mIbMessage' and method 'onViewClicked'");
    target.mIbMessage = Utils.castView(view, R.id.ib_message, "field 'mIbMessage'", ImageView.class);
    ibMessageView = view;
    // Every clickable view shares the fragment's single onViewClicked. That method must branch on
    // the id (ib_message, ib_scan, iv_user_head, fl_badge, rl_new_task, ib_guide, tv_filtrate or
    // tv_search) to know which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_scan, "field 'ibScan' and method 'onViewClicked'");
    target.ibScan = Utils.castView(view, R.id.ib_scan, "field 'ibScan'", ImageView.class);
    ibScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_badge is bound as a LinearLayout, so the whole container takes the click. The badge text
    // inside it is bound separately as mTvBadge further down.
    view = Utils.findRequiredView(source, R.id.fl_badge, "field 'mFlBadge' and method 'onViewClicked'");
    target.mFlBadge = Utils.castView(view, R.id.fl_badge, "field 'mFlBadge'", LinearLayout.class);
    flBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUndoNum = Utils.findRequiredViewAsType(source, R.id.tv_undo_num, "field 'mTvUndoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_new_task, "field 'mRlNewTask' and method 'onViewClicked'");
    target.mRlNewTask = Utils.castView(view, R.id.rl_new_task, "field 'mRlNewTask'", RelativeLayout.class);
    rlNewTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvUndoTask = Utils.findRequiredViewAsType(source, R.id.rv_undo_task, "field 'mRvUndoTask'", RecyclerView.class);
    target.mBannerProject = Utils.findRequiredViewAsType(source, R.id.banner_project, "field 'mBannerProject'", Banner.class);
    // mIbGuide requires an ImageButton, which is stricter than the ImageView accepted for
    // ib_message and ib_scan. A plain ImageView at ib_guide would fail the cast.
    view = Utils.findRequiredView(source, R.id.ib_guide, "field 'mIbGuide' and method 'onViewClicked'");
    target.mIbGuide = Utils.castView(view, R.id.ib_guide, "field 'mIbGuide'", ImageButton.class);
    ibGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'mTvBadge'", MaterialBadgeTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTopbar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopbar'", LinearLayout.class);
    // viewStatusBar is bound as a plain View, so no cast check runs and any view class with this
    // id is accepted.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.mRvQueryType = Utils.findRequiredViewAsType(source, R.id.rv_query_type, "field 'mRvQueryType'", RecyclerView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mVp'", ViewPager.class);
    target.layoutTabs = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'layoutTabs'", LinearLayout.class);
    target.rvGoodsCheck = Utils.findRequiredViewAsType(source, R.id.rv_goods_check, "field 'rvGoodsCheck'", RecyclerView.class);
    target.mBannerIcon = Utils.findRequiredViewAsType(source, R.id.banner_icon, "field 'mBannerIcon'", Banner.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", RoundLinesIndicator.class);
    target.layoutIndexMenu = Utils.findRequiredViewAsType(source, R.id.rl_index_menu, "field 'layoutIndexMenu'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", SelfAdaptionImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", MyTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBanner is bound last. Because the constructor runs straight through, an exception on any
    // earlier id leaves this field and any other not-yet-bound fields unset.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // A repeat unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mRefreshLayout = null;
    target.mIbMessage = null;
    target.ibScan = null;
    target.mIvUserHead = null;
    target.mFlBadge = null;
    target.mTvUndoNum = null;
    target.mRlNewTask = null;
    target.mRvUndoTask = null;
    target.mBannerProject = null;
    target.mIbGuide = null;
    target.mTvTime = null;
    target.mTvFiltrate = null;
    target.mTvBadge = null;
    target.appBarLayout = null;
    target.llTopbar = null;
    target.viewStatusBar = null;
    target.mRvQueryType = null;
    target.mVp = null;
    target.layoutTabs = null;
    target.rvGoodsCheck = null;
    target.mBannerIcon = null;
    target.mIndicator = null;
    target.layoutIndexMenu = null;
    target.ivBg = null;
    target.tvSearch = null;
    target.mBanner = null;

    // Listeners are cleared through the cached views, which unbind still holds after the
    // fragment's fields are gone. This drops each listener's captured reference to target.
    ibMessageView.setOnClickListener(null);
    ibMessageView = null;
    ibScanView.setOnClickListener(null);
    ibScanView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    flBadgeView.setOnClickListener(null);
    flBadgeView = null;
    rlNewTaskView.setOnClickListener(null);
    rlNewTaskView = null;
    ibGuideView.setOnClickListener(null);
    ibGuideView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
