/*
 * Looks up the fragment's pager, tab layout and title bar, then attaches debouncing click
 * listeners to the back and search icons that both call onViewClicked. The icons are not stored on
 * the fragment; only the private view fields here keep them, so that unbind can detach their
 * listeners. unbind nulls the three fragment fields and throws if it is called a second time.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;

public class ApproveFragment_ViewBinding implements Unbinder {
  private ApproveFragment target;

  private View view7f0a038c;

  private View view7f0a03d2;

  public ApproveFragment_ViewBinding(final ApproveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or has another class, and the message
    // names the field.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTl'", TabLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'layoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon shares onViewClicked with the back icon; the fragment tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0a03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mVp = null;
    target.mTl = null;
    target.layoutTitle = null;

    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a03d2.setOnClickListener(null);
    view7f0a03d2 = null;
  }
}
