/*
 * Looks up the action bar, tab layout and view pager of the performance task setting screen by
 * resource id and stores them in the activity's fields; unbind clears them again. The one-argument
 * constructor searches under the window's decor view, so the activity's content view must already
 * be set when it runs.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PerformanceTaskSettingActivity_ViewBinding implements Unbinder {
  private PerformanceTaskSettingActivity target;

  public PerformanceTaskSettingActivity_ViewBinding(PerformanceTaskSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type; the message names the
   * field.
   */
  public PerformanceTaskSettingActivity_ViewBinding(PerformanceTaskSettingActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PerformanceTaskSettingActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTl = null;
    target.mVp = null;
  }
}
