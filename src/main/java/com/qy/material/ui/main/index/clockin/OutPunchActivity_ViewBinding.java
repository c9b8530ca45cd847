/*
 * Binds the photo view and the clock-in row to OutPunchActivity.onViewClicked through debouncing
 * click listeners, and keeps both views so unbind can detach the listeners and drop each
 * reference.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class OutPunchActivity_ViewBinding implements Unbinder {
  private OutPunchActivity target;

  private View ivPicView;

  private View llClockInView;

  public OutPunchActivity_ViewBinding(OutPunchActivity target) {
    // Uses the activity's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public OutPunchActivity_ViewBinding(final OutPunchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'onViewClicked'");
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clock_in, "method 'onViewClicked'");
    llClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivPicView.setOnClickListener(null);
    ivPicView = null;
    llClockInView.setOnClickListener(null);
    llClockInView = null;
  }
}
