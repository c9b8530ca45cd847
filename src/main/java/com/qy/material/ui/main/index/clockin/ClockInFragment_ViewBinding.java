/*
 * Binds ClockInFragment's views from a root view and routes clicks on seven of them to the
 * fragment's onViewClicked(View). The constructor looks up each view by id, casts it where a type
 * is needed, and stores it in the fragment's fields. Each clickable view is also kept in a private
 * field of this class so unbind can detach its listener. unbind must run at most once: it nulls
 * every fragment field and listener, and a second call throws.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ClockInFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value tells unbind that the bindings are
   * already gone.
   */
  private ClockInFragment target;

  /**
   * This and the six fields below each hold one clickable view (ll_clock_in, tv_set_group,
   * tv_set_cycle, ll_bottom, tv_rules, ll_right, iv_left, in that order), so unbind can remove its
   * listener.
   */
  private View view7f0903b6;

  private View view7f0902ef;

  private View view7f0902ed;

  private View view7f09020b;

  private View view7f0905da;

  private View view7f090464;

  private View view7f090418;

  public ClockInFragment_ViewBinding(final ClockInFragment target, View source) {
    this.target = target;

    // One scratch variable, reused for every view that needs both a field and a click listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the view
    // has the wrong type; the quoted text names the field in that error.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // mTvTime, mTvCurrentHour and mTvCurrentHour2 are TextClock, not TextView, so the layout must
    // use that widget for those ids.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextClock.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // findRequiredView with no class argument leaves the success markers typed as plain View.
    target.mViewSuccess1 = Utils.findRequiredView(source, R.id.view_success1, "field 'mViewSuccess1'");
    target.mTvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'mTvWorkStatus'", TextView.class);
    target.mTvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'mTvLabel2'", TextView.class);
    target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mViewSuccess2 = Utils.findRequiredView(source, R.id.view_success2, "field 'mViewSuccess2'");
    target.mTvOffStatus = Utils.findRequiredViewAsType(source, R.id.tv_off_status, "field 'mTvOffStatus'", TextView.class);
    target.mTvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'mTvLabel3'", TextView.class);
    target.mTvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'mTvLabel4'", TextView.class);
    target.mTvClockInType = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_type, "field 'mTvClockInType'", TextView.class);
    target.mTvCurrentHour = Utils.findRequiredViewAsType(source, R.id.tv_current_hour, "field 'mTvCurrentHour'", TextClock.class);
    // The description names both the field and the click method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.ll_clock_in, "field 'mLlClockIn' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching the tree again.
    target.mLlClockIn = Utils.castView(view, R.id.ll_clock_in, "field 'mLlClockIn'", LinearLayout.class);
    view7f0903b6 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one fragment method can tell the seven sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.mTvWithin = Utils.findRequiredViewAsType(source, R.id.tv_within, "field 'mTvWithin'", MyTextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_group, "field 'mTvSetGroup' and method 'onViewClicked'");
    target.mTvSetGroup = Utils.castView(view, R.id.tv_set_group, "field 'mTvSetGroup'", TextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_cycle, "field 'mTvSetCycle' and method 'onViewClicked'");
    target.mTvSetCycle = Utils.castView(view, R.id.tv_set_cycle, "field 'mTvSetCycle'", TextView.class);
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNoGroup = Utils.findRequiredViewAsType(source, R.id.ll_no_group, "field 'layoutNoGroup'", LinearLayout.class);
    target.layoutNoCycle = Utils.findRequiredViewAsType(source, R.id.ll_no_cycle, "field 'layoutNoCycle'", LinearLayout.class);
    target.layoutUnable = Utils.findRequiredViewAsType(source, R.id.ll_gray, "field 'layoutUnable'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'layoutBottom' and method 'onViewClicked'");
    target.layoutBottom = Utils.castView(view, R.id.ll_bottom, "field 'layoutBottom'", LinearLayout.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentHour2 = Utils.findRequiredViewAsType(source, R.id.tv_current_hour2, "field 'mTvCurrentHour2'", TextClock.class);
    // The view at ll_loading is cast to ImageView, so the layout must use an ImageView there.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'ivLoading'", ImageView.class);
    target.mTvHasJoinTeam = Utils.findRequiredViewAsType(source, R.id.tv_has_join_team, "field 'mTvHasJoinTeam'", TextView.class);
    // tv_rules, ll_right and iv_left get only a click listener; the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable while its fields are cleared after this.target is
    // nulled.
    ClockInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mLlTitle = null;
    target.mTvWeek = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvStartTime = null;
    target.mViewSuccess1 = null;
    target.mTvWorkStatus = null;
    target.mTvLabel2 = null;
    target.mTvLabel1 = null;
    target.mTvEndTime = null;
    target.mViewSuccess2 = null;
    target.mTvOffStatus = null;
    target.mTvLabel3 = null;
    target.mTvLabel4 = null;
    target.mTvClockInType = null;
    target.mTvCurrentHour = null;
    target.mLlClockIn = null;
    target.mTvWithin = null;
    target.mLlContent = null;
    target.mTvSetGroup = null;
    target.mTvSetCycle = null;
    target.layoutNoGroup = null;
    target.layoutNoCycle = null;
    target.layoutUnable = null;
    target.layoutBottom = null;
    target.mTvCurrentHour2 = null;
    target.ivLoading = null;
    target.mTvHasJoinTeam = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // handlers.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
  }
}
