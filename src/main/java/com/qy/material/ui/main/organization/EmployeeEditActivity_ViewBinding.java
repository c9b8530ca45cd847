/*
 * Finds EmployeeEditActivity's action bar and its previous and next text views under a root view
 * and stores them in the activity's fields. Both buttons get click listeners that call the same
 * onViewClicked, which tells them apart by view id. unbind clears the fields and listeners once
 * and throws on a second call.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class EmployeeEditActivity_ViewBinding implements Unbinder {
  private EmployeeEditActivity target;

  private View tvPreView;

  private View tvNextView;

  /**
   * The decor view is the root, so all three ids must be in the activity's layout.
   */
  public EmployeeEditActivity_ViewBinding(EmployeeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeEditActivity_ViewBinding(final EmployeeEditActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // If the id is missing, findRequiredView throws an error that names the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    tvPreView = view;
    // Quick repeated taps are dropped by the debouncing listener, so one fast double tap on next
    // cannot skip two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvPre = null;
    target.mTvNext = null;

    // Removing the listeners ends the views' references back to the cleared activity.
    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
