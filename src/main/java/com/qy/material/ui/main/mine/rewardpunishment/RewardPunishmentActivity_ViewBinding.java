/*
 * Looks up RewardPunishmentActivity's action bar and calendar text view under a root view, and
 * routes debounced calendar clicks to the activity's no-argument onClick. unbind clears both
 * fields and the listener, and it can run only once.
 */
package com.qy.material.ui.main.mine.rewardpunishment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RewardPunishmentActivity_ViewBinding implements Unbinder {
  private RewardPunishmentActivity target;

  private View rvCalendarView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public RewardPunishmentActivity_ViewBinding(RewardPunishmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardPunishmentActivity_ViewBinding(final RewardPunishmentActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.rv_calendar, "field 'rvCalendar' and method 'onClick'");
    target.rvCalendar = Utils.castView(view, R.id.rv_calendar, "field 'rvCalendar'", MyTextView.class);
    rvCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RewardPunishmentActivity target = this.target;
    // A second unbind throws here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rvCalendar = null;

    rvCalendarView.setOnClickListener(null);
    rvCalendarView = null;
  }
}
