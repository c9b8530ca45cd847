/*
 * Looks up the reward and punishment screen's views from a root view and stores each one in the
 * activity's fields. Clicks on the phone view and the time view are routed to the activity's
 * onViewClicked. Every lookup is required, so the constructor fails when any id is missing from
 * the inflated layout. unbind reverses the work: it clears the activity's fields, detaches both
 * click listeners and drops its own references, and it can run only once per binding.
 */
package com.qy.material.ui.mainprocess.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class RewardPunishmentListActivity_ViewBinding implements Unbinder {
  private RewardPunishmentListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's field has been
   * nulled.
   */
  private View viewPhoneView;

  private View tvTimeView;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's content view when this runs.
   */
  public RewardPunishmentListActivity_ViewBinding(RewardPunishmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardPunishmentListActivity_ViewBinding(final RewardPunishmentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    // One lookup serves as both the field and the click source, and the description string goes
    // into the exception message if the id is absent.
    view = Utils.findRequiredView(source, R.id.view_phone, "field 'mViewPhone' and method 'onViewClicked'");
    target.mViewPhone = view;
    viewPhoneView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    // The lookup and the cast are split here because the same view also needs a listener; castView
    // fails if the view is not a MyTextView.
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvRiceCoin = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin, "field 'mTvRiceCoin'", MyTextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", MyTextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", MyTextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RewardPunishmentListActivity target = this.target;
    // Setting target to null first makes a second unbind call throw here instead of repeating the
    // clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvDes = null;
    target.mViewPhone = null;
    target.mTl = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvRiceCoin = null;
    target.mTvIntegral = null;
    target.mTvMoney = null;
    target.mLl1 = null;
    target.mRv = null;

    // Listeners are detached through the saved references, because the activity's own fields are
    // already null at this point.
    viewPhoneView.setOnClickListener(null);
    viewPhoneView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
