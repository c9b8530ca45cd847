/*
 * Connects ComplaintManageFragment's tab bar, pager and filter label to views found by id in the
 * inflated layout, and clears those fields again on unbind.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class ComplaintManageFragment_ViewBinding implements Unbinder {
  private ComplaintManageFragment target;

  public ComplaintManageFragment_ViewBinding(ComplaintManageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintManageFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mVp = null;
    target.tvFilter = null;
  }
}
