/*
 * Wires HomePageActivity's views to its fields and click handler, and later tears that wiring
 * down. The constructor looks each view up by resource id under a source view, casts it to the
 * field's type and stores it on the activity. Nine of the views also get a debounced listener that
 * passes the clicked view to the activity's single onViewClicked(View). Those nine views are kept
 * in this object's own fields so that unbind can detach their listeners. unbind may run only once,
 * and afterwards the activity's bound fields are null.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.RankView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, and that null also marks the bindings
   * as already cleared.
   */
  private HomePageActivity target;

  /**
   * Each m...View field keeps a clickable view only so unbind can remove its listener. The last
   * two have no matching field on the activity.
   */
  private View mIvUserHeadView;

  private View mIvBgView;

  private View mRankViewView;

  private View mTvUserLevelView;

  private View mTvUserScoreView;

  private View mImgPhoneView;

  private View mSlChangeView;

  private View mViewBgView;

  private View mTvUserStarLevelView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity window.
   * The content view must already be set, or the required lookups fail.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, and the first missing id or mismatched type throws, leaving the
   * activity partly bound. The quoted description becomes part of that error message.
   */
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    View view;
    // Clickable views are first found untyped, so the same View can be cast into the activity
    // field and also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
    mIvUserHeadView = view;
    // The listener hands the clicked view through, so onViewClicked receives it and can branch on
    // its id. All nine views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    mIvBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rank_view, "field 'mRankView' and method 'onViewClicked'");
    target.mRankView = Utils.castView(view, R.id.rank_view, "field 'mRankView'", RankView.class);
    mRankViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mViewAuth is stored as a plain View with no cast, so any view type with this id fits.
    target.mViewAuth = Utils.findRequiredView(source, R.id.view_auth, "field 'mViewAuth'");
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'mTvUserLevel' and method 'onViewClicked'");
    target.mTvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    mTvUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_score, "field 'mTvUserScore' and method 'onViewClicked'");
    target.mTvUserScore = Utils.castView(view, R.id.tv_user_score, "field 'mTvUserScore'", MyTextView.class);
    mTvUserScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'mImgPhone' and method 'onViewClicked'");
    target.mImgPhone = Utils.castView(view, R.id.img_phone, "field 'mImgPhone'", ImageView.class);
    mImgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id sl_change feeds the field mChangeJoinPerson. The names differ, so search by id when
    // editing the layout.
    view = Utils.findRequiredView(source, R.id.sl_change, "field 'mChangeJoinPerson' and method 'onViewClicked'");
    target.mChangeJoinPerson = Utils.castView(view, R.id.sl_change, "field 'mChangeJoinPerson'", ShadowLayout.class);
    mSlChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_bg and tv_user_star_level are needed only for clicks. They are looked up and listened
    // to, but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'onViewClicked'");
    mViewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_star_level, "method 'onViewClicked'");
    mTvUserStarLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second call hits the null
    // check and throws IllegalStateException instead of clearing twice.
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the bound views after teardown.
    target.mActionBar = null;
    target.mIvUserHead = null;
    target.ivBg = null;
    target.mTvUserName = null;
    target.mRankView = null;
    target.mViewAuth = null;
    target.mTvUserLevel = null;
    target.mTvUserScore = null;
    target.mTl = null;
    target.mRefreshLayout = null;
    target.appBarLayout = null;
    target.mVp = null;
    target.mImgPhone = null;
    target.mChangeJoinPerson = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener holds through target.
    mIvUserHeadView.setOnClickListener(null);
    mIvUserHeadView = null;
    mIvBgView.setOnClickListener(null);
    mIvBgView = null;
    mRankViewView.setOnClickListener(null);
    mRankViewView = null;
    mTvUserLevelView.setOnClickListener(null);
    mTvUserLevelView = null;
    mTvUserScoreView.setOnClickListener(null);
    mTvUserScoreView = null;
    mImgPhoneView.setOnClickListener(null);
    mImgPhoneView = null;
    mSlChangeView.setOnClickListener(null);
    mSlChangeView = null;
    mViewBgView.setOnClickListener(null);
    mViewBgView = null;
    mTvUserStarLevelView.setOnClickListener(null);
    mTvUserStarLevelView = null;
  }
}
