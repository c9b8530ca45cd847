/*
 * ButterKnife binding for TaskBondedDeviceActivity. It assigns the five annotated views from the
 * layout, routes bind button clicks to onViewClicked, and clears all of it in unbind. A missing id
 * or a mismatched view type throws at bind time, naming the field.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class TaskBondedDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it makes a repeated unbind throw.
   */
  private TaskBondedDeviceActivity target;

  /**
   * Retained so unbind can remove the click listener from the same view.
   */
  private View btBoundView;

  public TaskBondedDeviceActivity_ViewBinding(TaskBondedDeviceActivity target) {
    // Binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskBondedDeviceActivity_ViewBinding(final TaskBondedDeviceActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'mTvDeviceNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_bound, "field 'mBtBound' and method 'onViewClicked'");
    target.mBtBound = Utils.castView(view, R.id.bt_bound, "field 'mBtBound'", MyTextView.class);
    btBoundView = view;
    // Debounced so that quick repeated taps do not start several bind requests or delayed
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskBondedDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvType = null;
    target.mTvDeviceNumber = null;
    target.mBtBound = null;
    target.mContainer = null;

    // Removing the listener drops its reference to the activity.
    btBoundView.setOnClickListener(null);
    btBoundView = null;
  }
}
