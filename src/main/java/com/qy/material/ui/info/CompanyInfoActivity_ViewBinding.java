/*
 * Connects CompanyInfoActivity to its layout: it looks up the action bar and the two page buttons,
 * stores them in the activity's fields and sends both buttons' clicks to one handler. unbind
 * clears those fields and the listeners again.
 */
package com.qy.material.ui.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  private View view7f0a0b93;

  private View view7f0a0b20;

  /**
   * Uses the window's decor view as the root to search, so every id must exist somewhere in the
   * activity's layout.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionbar'", BackActionBar.class);
    // Both buttons pass the clicked view to the same activity method, which then chooses the
    // action by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    view7f0a0b93 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot move two pages at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view7f0a0b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.mTvPre = null;
    target.mTvNext = null;

    // The listeners are removed as well as the fields, so the views no longer hold the activity.
    view7f0a0b93.setOnClickListener(null);
    view7f0a0b93 = null;
    view7f0a0b20.setOnClickListener(null);
    view7f0a0b20 = null;
  }
}
