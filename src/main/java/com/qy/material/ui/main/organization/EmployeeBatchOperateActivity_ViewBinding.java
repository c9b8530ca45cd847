/*
 * Looks up the batch-operate screen's selected-count text, back action bar, move-to text, tab
 * layout and view pager under a root view and stores them in the EmployeeBatchOperateActivity's
 * fields. The selected-count and move-to views also get click listeners that both call the
 * activity's onViewClicked. unbind clears those fields and listeners, and it throws if the
 * bindings were already cleared.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class EmployeeBatchOperateActivity_ViewBinding implements Unbinder {
  private EmployeeBatchOperateActivity target;

  private View tvSelectedNumView;

  private View tvMoveToView;

  /**
   * Uses the activity window's decor view as the root, so every id must be somewhere in the
   * activity's content.
   */
  public EmployeeBatchOperateActivity_ViewBinding(EmployeeBatchOperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeBatchOperateActivity_ViewBinding(final EmployeeBatchOperateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and handler in that error.
    view = Utils.findRequiredView(source, R.id.tv_selected_num, "field 'mTvSelectedNum' and method 'onViewClicked'");
    target.mTvSelectedNum = Utils.castView(view, R.id.tv_selected_num, "field 'mTvSelectedNum'", TextView.class);
    tvSelectedNumView = view;
    // The debouncing listener ignores a tap that quickly follows another, so one quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mBackActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_move_to, "field 'mTvMoveTo' and method 'onViewClicked'");
    target.mTvMoveTo = Utils.castView(view, R.id.tv_move_to, "field 'mTvMoveTo'", TextView.class);
    tvMoveToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmployeeBatchOperateActivity target = this.target;
    // A null target means unbind already ran, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectedNum = null;
    target.mBackActionBar = null;
    target.mTvMoveTo = null;
    target.mTl = null;
    target.mVp = null;

    // Detaching the listeners drops the anonymous classes' references to the old activity.
    tvSelectedNumView.setOnClickListener(null);
    tvSelectedNumView = null;
    tvMoveToView.setOnClickListener(null);
    tvMoveToView = null;
  }
}
