/*
 * Fills MyComplaintFragment's tab bar, pager and filter view from the fragment's root view, and
 * clears them again on unbind. Each id must exist with the stated type, or construction throws.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MyComplaintFragment_ViewBinding implements Unbinder {
  private MyComplaintFragment target;

  public MyComplaintFragment_ViewBinding(MyComplaintFragment target, View source) {
    this.target = target;

    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mTvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
  }

  @Override
  public void unbind() {
    MyComplaintFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mVp = null;
    target.mTvFiltrate = null;
  }
}
