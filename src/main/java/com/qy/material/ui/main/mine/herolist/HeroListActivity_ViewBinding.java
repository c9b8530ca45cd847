/*
 * Connects HeroListActivity's annotated fields and click handler to views found by id under a root
 * view. The constructor fills each field and gives tv_time, tv_select_time and iv_left a
 * debouncing click listener that forwards to onViewClicked. It keeps those three views so that
 * unbind can detach their listeners. unbind clears the target's fields and listeners and may be
 * called only once.
 */
package com.qy.material.ui.main.mine.herolist;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class HeroListActivity_ViewBinding implements Unbinder {
  private HeroListActivity target;

  private View tvTimeView;
  private View tvSelectTimeView;
  private View ivLeftView;

  @UiThread
  public HeroListActivity_ViewBinding(HeroListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // for the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeroListActivity_ViewBinding(final HeroListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores a click that follows another before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvCycleName' and method 'onViewClicked'");
    target.tvCycleName = Utils.castView(view, R.id.tv_select_time, "field 'tvCycleName'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", HorizontalScrollView.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", HorizontalScrollView.class);
    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    target.tvNoName = Utils.findRequiredViewAsType(source, R.id.tv_no_time, "field 'tvNoName'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mVp'", ViewPager.class);
    // iv_left has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeroListActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCycleName = null;
    target.tvTips = null;
    target.llContainer = null;
    target.rg1 = null;
    target.rg2 = null;
    target.scrollView1 = null;
    target.scrollView2 = null;
    target.ivTab = null;
    target.tvNoName = null;
    target.mVp = null;

    // Removing the listeners leaves the views with no path back to the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
