/*
 * Connects the add-employee wizard's action bar and its previous/next buttons to the activity. The
 * constructor looks up the views in the given root, which defaults to the decor view. Each button
 * gets a debouncing listener that passes the clicked view to onViewClicked. unbind clears the
 * fields, detaches both listeners, and throws if called again.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class EmployeeAddActivity_ViewBinding implements Unbinder {
  private EmployeeAddActivity target;

  /**
   * The two button references are kept so unbind can detach both listeners after the activity
   * fields are nulled.
   */
  private View view7f0a0b93;

  private View view7f0a0b20;

  public EmployeeAddActivity_ViewBinding(EmployeeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeAddActivity_ViewBinding(final EmployeeAddActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    view7f0a0b93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onViewClicked and pass the clicked view, so the activity tells them
        // apart by id.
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
    EmployeeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvPre = null;
    target.mTvNext = null;

    // Listeners are removed through the saved views, because target.mTvPre and target.mTvNext are
    // already null.
    view7f0a0b93.setOnClickListener(null);
    view7f0a0b93 = null;
    view7f0a0b20.setOnClickListener(null);
    view7f0a0b20 = null;
  }
}
