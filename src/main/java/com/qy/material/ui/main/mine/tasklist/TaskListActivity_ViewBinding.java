/*
 * Binds the task list activity's views by id, either from a given root or from the window's decor
 * view, and stores them in the activity's fields. Four of these views get debounced click
 * listeners that forward to onViewClicked. unbind nulls every field, detaches those listeners, and
 * throws if it is called a second time.
 */
package com.qy.material.ui.main.mine.tasklist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.WrapContentHeightViewPager;
import com.qy.material.R;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  /**
   * The four click-bound views are kept in fields so unbind can detach their listeners.
   */
  private View view7f0a0cd4;

  private View view7f0a0c42;

  private View view7f0a0336;

  private View view7f0a0337;

  /**
   * The single-argument form uses the activity window's decor view as the lookup root.
   */
  public TaskListActivity_ViewBinding(TaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskListActivity_ViewBinding(final TaskListActivity target, View source) {
    this.target = target;

    View view;
    target.flRank = Utils.findRequiredViewAsType(source, R.id.fl_rank, "field 'flRank'", FrameLayout.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // tv_time is both a bound field and a click target, so it is looked up once, cast, stored and
    // given a listener; a missing required view makes the lookup fail.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0a0cd4 = view;
    // The debouncing listener forwards the click to the activity, where the view id decides what
    // happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_time is bound to the tvCycleName field and shares the same click handler as
    // tv_time.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvCycleName' and method 'onViewClicked'");
    target.tvCycleName = Utils.castView(view, R.id.tv_select_time, "field 'tvCycleName'", TextView.class);
    view7f0a0c42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layoutTop1 = Utils.findRequiredViewAsType(source, R.id.layout_top1, "field 'layoutTop1'", FrameLayout.class);
    target.layoutTop2 = Utils.findRequiredViewAsType(source, R.id.layout_top2, "field 'layoutTop2'", FrameLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mVp'", WrapContentHeightViewPager.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.tvNoRank = Utils.findRequiredViewAsType(source, R.id.no_ranking, "field 'tvNoRank'", TextView.class);
    target.tvNoName = Utils.findRequiredViewAsType(source, R.id.tv_no_time, "field 'tvNoName'", TextView.class);
    // The back buttons are click-only and have no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    view7f0a0337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of failing on null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRank = null;
    target.ivRank = null;
    target.tvRank = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvData = null;
    target.tvTime = null;
    target.tvCycleName = null;
    target.mTl = null;
    target.scrollView = null;
    target.layoutTop1 = null;
    target.layoutTop2 = null;
    target.mVp = null;
    target.rlData = null;
    target.tvNoRank = null;
    target.tvNoName = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view7f0a0cd4.setOnClickListener(null);
    view7f0a0cd4 = null;
    view7f0a0c42.setOnClickListener(null);
    view7f0a0c42 = null;
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
    view7f0a0337.setOnClickListener(null);
    view7f0a0337 = null;
  }
}
