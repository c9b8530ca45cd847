/*
 * Binds the attendance picker's action bar and forwards save-button clicks to onViewClicked with
 * the clicked view, which the handler checks against bt_save. Only the button view is stored, so
 * unbind can remove its listener. target is nulled first, so a repeated unbind throws.
 */
package com.qy.material.ui.main.organization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectAttendanceActivity_ViewBinding implements Unbinder {
  private SelectAttendanceActivity target;

  private View btSaveView;

  public SelectAttendanceActivity_ViewBinding(SelectAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAttendanceActivity_ViewBinding(final SelectAttendanceActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    View view;
    // No field holds the save button; the lookup exists only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
    // DebouncingOnClickListener ignores repeat taps until it re-enables after the current click,
    // which limits duplicate posts of the selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
