/*
 * Connects SuggestManageFragment's tab bar and pager to views found by id in its layout, and nulls
 * both fields again on unbind.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class SuggestManageFragment_ViewBinding implements Unbinder {
  private SuggestManageFragment target;

  public SuggestManageFragment_ViewBinding(SuggestManageFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type.
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SuggestManageFragment target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mVp = null;
  }
}
