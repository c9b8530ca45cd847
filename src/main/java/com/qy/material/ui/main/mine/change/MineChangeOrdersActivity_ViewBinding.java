/*
 * Connects MineChangeOrdersActivity's annotated fields to views found under a root view. Clicks on
 * tv_filtrate and tv_search reach the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the fields,
 * detaches both listeners and drops the view references; a second call throws
 * IllegalStateException.
 */
package com.qy.material.ui.main.mine.change;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MineChangeOrdersActivity_ViewBinding implements Unbinder {
  private MineChangeOrdersActivity target;

  /**
   * Kept so that unbind can remove the listener from the filter view.
   */
  private View view2131364380;

  /**
   * Kept so that unbind can remove the listener from the search view.
   */
  private View view2131364906;

  public MineChangeOrdersActivity_ViewBinding(MineChangeOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineChangeOrdersActivity_ViewBinding(final MineChangeOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The same view serves both as the tv_filtrate field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tv_filtrate' and method 'onClick'");
    target.tv_filtrate = Utils.castView(view, R.id.tv_filtrate, "field 'tv_filtrate'", TextView.class);
    view2131364380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131364906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineChangeOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the null check above.
    this.target = null;

    target.actionBar = null;
    target.vp = null;
    target.tv_filtrate = null;

    view2131364380.setOnClickListener(null);
    view2131364380 = null;
    view2131364906.setOnClickListener(null);
    view2131364906 = null;
  }
}
