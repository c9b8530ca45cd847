/*
 * Finds the fragment's tab strip and pager in the given root view, assigns them to its fields, and
 * nulls those fields in `unbind`, which may run only once.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class PerformanceDepartmentFragment_ViewBinding implements Unbinder {
  private PerformanceDepartmentFragment target;

  public PerformanceDepartmentFragment_ViewBinding(PerformanceDepartmentFragment target,
      View source) {
    this.target = target;

    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before its fields are cleared, so a repeated `unbind` throws rather
    // than silently doing nothing.
    PerformanceDepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mVp = null;
  }
}
