/*
 * Binds the TongJiFragment's views from a source view into its fields and sends debounced clicks
 * on the cycle-setting text to the fragment's onClick; unbind undoes both. unbind may run only
 * once after the constructor, since a second call finds target already null and throws. The
 * clickable view is kept in its own field so unbind can still detach its listener after the
 * fragment's fields are nulled.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class TongJiFragment_ViewBinding implements Unbinder {
  private TongJiFragment target;

  private View mTvSetCycleView;

  public TongJiFragment_ViewBinding(final TongJiFragment target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvSettingMenu = Utils.findRequiredViewAsType(source, R.id.rv_setting_menu, "field 'mRvSettingMenu'", RecyclerView.class);
    target.mTvSetGroup = Utils.findRequiredViewAsType(source, R.id.tv_set_group, "field 'mTvSetGroup'", TextView.class);
    target.layoutNoGroup = Utils.findRequiredViewAsType(source, R.id.ll_no_group, "field 'layoutNoGroup'", LinearLayout.class);
    target.layoutNoCycle = Utils.findRequiredViewAsType(source, R.id.ll_no_cycle, "field 'layoutNoCycle'", LinearLayout.class);
    // The description string names both the field and the click method, so a failed lookup reports
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.tv_set_cycle, "field 'mTvSetCycle' and method 'onClick'");
    target.mTvSetCycle = Utils.castView(view, R.id.tv_set_cycle, "field 'mTvSetCycle'", TextView.class);
    mTvSetCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvHasJoinTeam = Utils.findRequiredViewAsType(source, R.id.tv_has_join_team, "field 'mTvHasJoinTeam'", TextView.class);
  }

  @Override
  public void unbind() {
    TongJiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvSettingMenu = null;
    target.mTvSetGroup = null;
    target.layoutNoGroup = null;
    target.layoutNoCycle = null;
    target.mTvSetCycle = null;
    target.mTvHasJoinTeam = null;

    // Removing the listener also drops the anonymous class's hold on the fragment captured as
    // target.
    mTvSetCycleView.setOnClickListener(null);
    mTvSetCycleView = null;
  }
}
