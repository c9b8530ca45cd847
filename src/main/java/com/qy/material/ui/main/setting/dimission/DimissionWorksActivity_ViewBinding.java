/*
 * Binds DimissionWorksActivity's @BindView fields to views found under a root view and forwards
 * clicks on the phone, receiver phone and confirm views to its onClick, using ButterKnife's
 * helpers. The constructor looks up each view in turn, and the required-view lookups fail when an
 * id is missing from the layout. The three clickable views are kept in fields so that unbind can
 * detach their listeners. unbind then clears the target's fields and can run only once.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DimissionWorksActivity_ViewBinding implements Unbinder {
  private DimissionWorksActivity target;

  /**
   * These three fields hold the clickable views so that unbind can remove their listeners.
   */
  private View view7f0a0b83;

  private View view7f0a0bce;

  private View view7f0a0996;

  /**
   * Uses the window's decor view as the search root, so it needs the content view to be set
   * already.
   */
  public DimissionWorksActivity_ViewBinding(DimissionWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DimissionWorksActivity_ViewBinding(final DimissionWorksActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", MyTextView.class);
    // The view is found as a plain View first so that the same reference can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", MyTextView.class);
    view7f0a0b83 = view;
    // DebouncingOnClickListener drops rapid repeated taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutReceive = Utils.findRequiredViewAsType(source, R.id.layout_receive, "field 'layoutReceive'", RelativeLayout.class);
    target.cvHeadReceive = Utils.findRequiredViewAsType(source, R.id.cv_head_receive, "field 'cvHeadReceive'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_phone, "field 'tvReceivePhone' and method 'onClick'");
    target.tvReceivePhone = Utils.castView(view, R.id.tv_receive_phone, "field 'tvReceivePhone'", MyTextView.class);
    view7f0a0bce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm1, "field 'tvConfirm1' and method 'onClick'");
    target.tvConfirm1 = Utils.castView(view, R.id.tv_confirm1, "field 'tvConfirm1'", TextView.class);
    view7f0a0996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  /**
   * Throws on a second call because target is nulled here; clearing the fields and removing the
   * listeners releases the activity's views.
   */
  @Override
  public void unbind() {
    DimissionWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTips = null;
    target.cvHead = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvPhone = null;
    target.mTl = null;
    target.mVp = null;
    target.mRefreshLayout = null;
    target.layoutReceive = null;
    target.cvHeadReceive = null;
    target.tvReceivePhone = null;
    target.tvConfirm1 = null;
    target.llBottom = null;

    view7f0a0b83.setOnClickListener(null);
    view7f0a0b83 = null;
    view7f0a0bce.setOnClickListener(null);
    view7f0a0bce = null;
    view7f0a0996.setOnClickListener(null);
    view7f0a0996 = null;
  }
}
