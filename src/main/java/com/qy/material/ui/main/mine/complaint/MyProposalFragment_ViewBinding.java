/*
 * Fills MyProposalFragment's tab bar and pager from its root view, throwing if either id is
 * missing or holds another type. unbind clears both fields, and a second unbind throws.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class MyProposalFragment_ViewBinding implements Unbinder {
  private MyProposalFragment target;

  public MyProposalFragment_ViewBinding(MyProposalFragment target, View source) {
    this.target = target;

    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyProposalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mVp = null;
  }
}
