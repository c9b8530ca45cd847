/*
 * Looks up the activity's views by id in the given root and assigns them to its fields. It routes
 * clicks on the avatar, complete-info, rank, level, score and star-level views to
 * target.onViewClicked through DebouncingOnClickListener. Each clickable view is kept in its own
 * field so unbind can detach its listener. unbind then drops every reference and nulls target
 * first, so a second unbind throws IllegalStateException. The one-argument constructor binds
 * against the window's decor view.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.RankView;
import com.qy.material.widget.SelfAdaptionViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  /**
   * Each of the six Clickable fields holds a view that was given a click listener; they exist only
   * so unbind can remove those listeners.
   */
  private View userHeadClickable;

  private View completeInfoClickable;

  private View rankViewClickable;

  private View userLevelClickable;

  private View userScoreClickable;

  private View userStarLevelClickable;

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the whole window as the search root, so every id must be present somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", SelfAdaptionViewPager.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mBannerTaskList = Utils.findRequiredViewAsType(source, R.id.banner_task_list, "field 'mBannerTaskList'", Banner.class);
    View view;
    // A view with a click handler is found once, cast into its field and given the listener, so
    // the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
    userHeadClickable = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a double tap doesn't open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info, "field 'mTvCompleteInfo' and method 'onViewClicked'");
    target.mTvCompleteInfo = Utils.castView(view, R.id.tv_complete_info, "field 'mTvCompleteInfo'", TextView.class);
    completeInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rank_view, "field 'mRankView' and method 'onViewClicked'");
    target.mRankView = Utils.castView(view, R.id.rank_view, "field 'mRankView'", RankView.class);
    rankViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'mTvUserLevel' and method 'onViewClicked'");
    target.mTvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    userLevelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_score, "field 'mTvUserScore' and method 'onViewClicked'");
    target.mTvUserScore = Utils.castView(view, R.id.tv_user_score, "field 'mTvUserScore'", MyTextView.class);
    userScoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_user_star_level has no field in the activity; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_user_star_level, "method 'onViewClicked'");
    userStarLevelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.mIvBg = null;
    target.mTl = null;
    target.mVp = null;
    target.mSv = null;
    target.refreshLayout = null;
    target.mActionBar = null;
    target.mBannerTaskList = null;
    target.mIvUserHead = null;
    target.mCircleIndicator = null;
    target.mTvCompleteInfo = null;
    target.mTvUserName = null;
    target.mRankView = null;
    target.mTvUserLevel = null;
    target.mTvUserScore = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    userHeadClickable.setOnClickListener(null);
    userHeadClickable = null;
    completeInfoClickable.setOnClickListener(null);
    completeInfoClickable = null;
    rankViewClickable.setOnClickListener(null);
    rankViewClickable = null;
    userLevelClickable.setOnClickListener(null);
    userLevelClickable = null;
    userScoreClickable.setOnClickListener(null);
    userScoreClickable = null;
    userStarLevelClickable.setOnClickListener(null);
    userStarLevelClickable = null;
  }
}
