/*
 * Connects TeamCommissionActivity's RecyclerView, save button and back bar to their views, and
 * routes save button clicks to the activity's onClick. The save button's view is kept in
 * view7f0a00d1 so that unbind can detach its listener. Construction needs every one of the three
 * views to exist, and unbind may run only once.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class TeamCommissionActivity_ViewBinding implements Unbinder {
  private TeamCommissionActivity target;

  private View view7f0a00d1;

  public TeamCommissionActivity_ViewBinding(TeamCommissionActivity target) {
    // With only the activity given, views are looked up in its whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TeamCommissionActivity_ViewBinding(final TeamCommissionActivity target, View source) {
    this.target = target;

    View view;
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    // A single lookup serves both the btSave field and the click binding, and it fails if the view
    // is absent.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    view7f0a00d1 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so one tap starts at most one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    TeamCommissionActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDepartment = null;
    target.btSave = null;
    target.backbar = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbind.
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
