/*
 * Connects ParticipantInternalActivity's annotated fields to views in its layout and routes three
 * clicks to onViewClicked. The constructor looks up each required view, casts it to the field's
 * type and keeps the three clickable views in fields. unbind later nulls the activity's fields and
 * removes those click listeners. Clicks go through DebouncingOnClickListener, which suppresses
 * rapid repeated taps.
 */
package com.qy.material.ui.mainprocess.participant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.RankView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParticipantInternalActivity_ViewBinding implements Unbinder {
  private ParticipantInternalActivity target;

  private View view7f0a03f6;

  private View view7f0a0d2a;

  private View view7f0a0a0c;

  @UiThread
  public ParticipantInternalActivity_ViewBinding(ParticipantInternalActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantInternalActivity_ViewBinding(final ParticipantInternalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // This view is both a field and a click source, so it is kept in view7f0a03f6 and its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
    view7f0a03f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mRankView = Utils.findRequiredViewAsType(source, R.id.rank_view, "field 'mRankView'", RankView.class);
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_score, "field 'mTvUserScore' and method 'onViewClicked'");
    target.mTvUserScore = Utils.castView(view, R.id.tv_user_score, "field 'mTvUserScore'", MyTextView.class);
    view7f0a0d2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // tv_executor_phone has no field on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_executor_phone, "method 'onViewClicked'");
    view7f0a0a0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantInternalActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mTl = null;
    target.mVp = null;
    target.mRefreshLayout = null;
    target.mActionBar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mRankView = null;
    target.mTvUserLevel = null;
    target.mTvUserScore = null;
    target.appBarLayout = null;

    // Removing the listeners drops the anonymous click handlers, which hold a reference to the
    // activity.
    view7f0a03f6.setOnClickListener(null);
    view7f0a03f6 = null;
    view7f0a0d2a.setOnClickListener(null);
    view7f0a0d2a = null;
    view7f0a0a0c.setOnClickListener(null);
    view7f0a0a0c = null;
  }
}
