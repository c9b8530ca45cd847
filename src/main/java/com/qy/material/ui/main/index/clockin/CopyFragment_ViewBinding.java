/*
 * Binds CopyFragment's tab layout and view pager from the given root view, and clears both fields
 * in unbind.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;

public class CopyFragment_ViewBinding implements Unbinder {
  private CopyFragment target;

  public CopyFragment_ViewBinding(CopyFragment target, View source) {
    this.target = target;

    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CopyFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mVp = null;
  }
}
