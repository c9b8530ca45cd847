/*
 * Connects a MainProcessTaskListActivity to its layout. The constructors look up each required
 * view by id, cast it to the expected type and store it in the activity's fields. They also attach
 * a debounced click listener on the phone view that calls the activity's onViewClicked(). unbind()
 * reverses all of this by nulling every bound field and detaching that listener, and it may run
 * only once per binding.
 */
package com.qy.material.ui.mainprocess.menu.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class MainProcessTaskListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private MainProcessTaskListActivity target;

  private View viewPhone;

  /**
   * Binds against the window's decor view, so a view anywhere in the activity's content can be
   * found by id.
   */
  public MainProcessTaskListActivity_ViewBinding(MainProcessTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainProcessTaskListActivity_ViewBinding(final MainProcessTaskListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_phone, "field 'mViewPhone' and method 'onViewClicked'");
    target.mViewPhone = view;
    // Kept separately so unbind() can still clear the listener after target.mViewPhone has been
    // nulled.
    viewPhone = view;
    // Debounced listener: rapid repeated taps collapse into a single onViewClicked() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", MyTextView.class);
  }

  @Override
  public void unbind() {
    MainProcessTaskListActivity target = this.target;
    // Guards against a double unbind. The target reference is cleared first, so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvUserPosition = null;
    target.mTvDes = null;
    target.mViewPhone = null;
    target.mTl = null;
    target.mTvCount = null;

    // Removes the click listener, whose anonymous class captures the activity, so the view no
    // longer refers back to it.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
