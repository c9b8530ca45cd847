/*
 * Wires the list activity's views to its fields and routes taps on the filter text to its onClick.
 * unbind clears the fields and the listener, and a second call throws.
 */
package com.qy.material.ui.mainprocess.change;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ChangeOrderListActivity_ViewBinding implements Unbinder {
  private ChangeOrderListActivity target;

  /**
   * The filter view is kept so unbind can detach its click listener.
   */
  private View view7f0a0a1c;

  public ChangeOrderListActivity_ViewBinding(ChangeOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOrderListActivity_ViewBinding(final ChangeOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tv_filtrate' and method 'onClick'");
    target.tv_filtrate = Utils.castView(view, R.id.tv_filtrate, "field 'tv_filtrate'", TextView.class);
    view7f0a0a1c = view;
    // The debouncing listener drops taps that come too quickly after one another, so the filter
    // dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeOrderListActivity target = this.target;
    // A second call to unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.vp = null;
    target.mTvCount = null;
    target.tv_filtrate = null;

    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
  }
}
