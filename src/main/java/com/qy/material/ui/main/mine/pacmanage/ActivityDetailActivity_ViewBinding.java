/*
 * Connects ActivityDetailActivity's annotated view fields and its click handler to views in the
 * layout, and undoes that on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument one looks up each id in source and fails if a required view is
 * missing or has the wrong type. The three clickable views are kept in fields so unbind can remove
 * their listeners after it clears the target's fields.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ActivityDetailActivity target;

  private View mIvPicView;
  private View mFlMoreDetailView;
  private View mTvStatusView;

  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in source; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
    target.mIvPic = Utils.castView(view, R.id.iv_pic, "field 'mIvPic'", NiceImageView.class);
    mIvPicView = view;
    // Clicks on the picture, the more-detail frame and the status badge all go to the single
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'",
        BackActionBar.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'",
        TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
        TextView.class);
    target.mTvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mTvJoinNum'",
        TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'",
        TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'",
        RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_more_detail, "field 'mFlMoreDetail' and method 'onViewClicked'");
    target.mFlMoreDetail = Utils.castView(view, R.id.fl_more_detail, "field 'mFlMoreDetail'", FrameLayout.class);
    mFlMoreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    mTvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mActionBar = null;
    target.mTvPrice = null;
    target.mTvName = null;
    target.mTvJoinNum = null;
    target.mTvTime = null;
    target.mRvContent = null;
    target.mFlMoreDetail = null;
    target.mRv = null;
    target.mTvGoodsNum = null;
    target.mTvStatus = null;

    // Listeners are removed so these views no longer hold anonymous listeners that reference the
    // activity.
    mIvPicView.setOnClickListener(null);
    mIvPicView = null;
    mFlMoreDetailView.setOnClickListener(null);
    mFlMoreDetailView = null;
    mTvStatusView.setOnClickListener(null);
    mTvStatusView = null;
  }
}
