/*
 * Connects TestActivity's tvTime and tvFilter fields to views found under a root view, and routes
 * taps on the filter view to onClick through a debouncing listener. unbind clears these links, and
 * a second call throws.
 */
package com.qy.material.ui.main.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View tvFilterView;

  /**
   * Uses the activity window's decor view as the root for the view lookups.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // target is set to null by the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvFilter = null;

    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
