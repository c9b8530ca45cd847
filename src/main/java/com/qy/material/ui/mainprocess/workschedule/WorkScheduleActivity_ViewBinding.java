/*
 * Connects WorkScheduleActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the activity window's decor view, the
 * two-argument one looks up each id in the given view, and unbind sets the same six fields back to
 * null.
 */
package com.qy.material.ui.mainprocess.workschedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class WorkScheduleActivity_ViewBinding implements Unbinder {
  private WorkScheduleActivity target;

  public WorkScheduleActivity_ViewBinding(WorkScheduleActivity target) {
    // Uses the window's whole view tree as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WorkScheduleActivity_ViewBinding(WorkScheduleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // a different type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'layoutTime'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkScheduleActivity target = this.target;
    // A second call is refused, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.tvTips = null;
    target.btSave = null;
    target.tvCountDown = null;
    target.layoutTime = null;
    target.mRv = null;
  }
}
