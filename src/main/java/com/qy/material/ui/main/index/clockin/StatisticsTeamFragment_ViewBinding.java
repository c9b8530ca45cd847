/*
 * Binds StatisticsTeamFragment's views by id from its inflated layout and sends title clicks to
 * onViewClicked; unbind clears every bound field and the listener. Binding must happen before the
 * fragment reads any field, and unbind may run only once.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.HalfProgressBar;
import com.qy.material.widget.clockincalendar.ClockInCalendarView;

public class StatisticsTeamFragment_ViewBinding implements Unbinder {
  private StatisticsTeamFragment target;

  /**
   * Holds the title view so unbind can detach its click listener.
   */
  private View view7f0a0cfc;

  public StatisticsTeamFragment_ViewBinding(StatisticsTeamFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and castView throws if the view is not a
    // MyTextView, so a broken layout fails at binding time.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'mTvTotal' and method 'onViewClicked'");
    target.mTvTotal = Utils.castView(view, R.id.tv_total, "field 'mTvTotal'", MyTextView.class);
    view7f0a0cfc = view;
    // Clicks that follow another too closely are dropped, so a quick double tap opens the month
    // summary once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.my_calendar_view, "field 'mCalendarView'", ClockInCalendarView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", HalfProgressBar.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamFragment target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment's bound fields are null, so any later use of them fails.
    target.mTvTotal = null;
    target.mCalendarView = null;
    target.mProgressBar = null;
    target.mTvNumber = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;

    view7f0a0cfc.setOnClickListener(null);
    view7f0a0cfc = null;
  }
}
