/*
 * Connects NewWorkManagementActivity's fields to views in its layout and wires click handling.
 * Each required lookup throws an exception naming the field if the view is absent or of the wrong
 * type. Five views (the cancel text, the work and port texts, the publisher text and the
 * publishing-company row) all send taps to the single onClick(View), which gets the tapped view to
 * tell them apart. The remaining views are bound without listeners. unbind() may run once; after
 * it every bound field is null.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class NewWorkManagementActivity_ViewBinding implements Unbinder {
  private NewWorkManagementActivity target;

  /**
   * These five fields hold the clickable views so unbind() can remove their listeners even after
   * the activity's own fields are nulled.
   */
  private View view7f0a0610;

  private View view7f0a0d58;

  private View view7f0a0b8e;

  private View view7f0a0bb5;

  private View view7f0a0452;

  public NewWorkManagementActivity_ViewBinding(NewWorkManagementActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewWorkManagementActivity_ViewBinding(final NewWorkManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    // findRequiredView followed by castView is used where the view also needs a listener, so the
    // untyped reference can be kept for later cleanup.
    view = Utils.findRequiredView(source, R.id.mtv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.mtv_cancel, "field 'mTvCancel'", MyTextView.class);
    view7f0a0610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'mtvWork' and method 'onClick'");
    target.mtvWork = Utils.castView(view, R.id.tv_work, "field 'mtvWork'", MyTextView.class);
    view7f0a0d58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_port, "field 'mtvPort' and method 'onClick'");
    target.mtvPort = Utils.castView(view, R.id.tv_port, "field 'mtvPort'", MyTextView.class);
    view7f0a0b8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field; unlike the publisher text, it gets no click listener here.
    target.mTvPublishingCompany = Utils.findRequiredViewAsType(source, R.id.tv_publishing_company, "field 'mTvPublishingCompany'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publisher, "field 'mTvPublisher' and method 'onClick'");
    target.mTvPublisher = Utils.castView(view, R.id.tv_publisher, "field 'mTvPublisher'", MyTextView.class);
    view7f0a0bb5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_publishing_company, "field 'mLayoutPublishingCompany' and method 'onClick'");
    target.mLayoutPublishingCompany = Utils.castView(view, R.id.layout_publishing_company, "field 'mLayoutPublishingCompany'", LinearLayout.class);
    view7f0a0452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are plain field bindings: the publisher row, both avatar images, the
    // search box and the pager.
    target.mLayoutPublisher = Utils.findRequiredViewAsType(source, R.id.layout_publisher, "field 'mLayoutPublisher'", LinearLayout.class);
    target.mHeadPublishingCompany = Utils.findRequiredViewAsType(source, R.id.head_publishing_company, "field 'mHeadPublishingCompany'", NiceImageView.class);
    target.mHeadPublisher = Utils.findRequiredViewAsType(source, R.id.head_publisher, "field 'mHeadPublisher'", NiceImageView.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewWorkManagementActivity target = this.target;
    // Clearing target first makes any second unbind() throw rather than touch the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTl = null;
    target.mTvCancel = null;
    target.mtvWork = null;
    target.mtvPort = null;
    target.mTvPublishingCompany = null;
    target.mTvPublisher = null;
    target.mLayoutPublishingCompany = null;
    target.mLayoutPublisher = null;
    target.mHeadPublishingCompany = null;
    target.mHeadPublisher = null;
    target.etSearchText = null;
    target.mVp = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
    view7f0a0d58.setOnClickListener(null);
    view7f0a0d58 = null;
    view7f0a0b8e.setOnClickListener(null);
    view7f0a0b8e = null;
    view7f0a0bb5.setOnClickListener(null);
    view7f0a0bb5 = null;
    view7f0a0452.setOnClickListener(null);
    view7f0a0452 = null;
  }
}
