/*
 * Looks up the tab layout and pager in the fragment's inflated view and stores them in its fields;
 * unbind clears both fields.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;

public class ApprovalFragment_ViewBinding implements Unbinder {
  private ApprovalFragment target;

  public ApprovalFragment_ViewBinding(ApprovalFragment target, View source) {
    this.target = target;

    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ApprovalFragment target = this.target;
    // A second unbind call throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mVp = null;
  }
}
