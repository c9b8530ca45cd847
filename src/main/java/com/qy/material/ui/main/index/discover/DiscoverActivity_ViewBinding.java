/*
 * Binds DiscoverActivity's action bar, view pager and tab layout by id, from either a given root
 * or the window's decor view, and clears them in unbind.
 */
package com.qy.material.ui.main.index.discover;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

/**
 * describe : 浏览
 */
public class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // The decor view spans the whole window, so any id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverActivity_ViewBinding(DiscoverActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'",
        BackActionBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'",
        ViewPager.class);
    // Each lookup throws if the view is missing or has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
