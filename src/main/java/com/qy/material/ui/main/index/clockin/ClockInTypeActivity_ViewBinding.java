/*
 * Binds ClockInTypeActivity's action bar, two RecyclerViews and save button, and routes clicks on
 * the save button to the activity's no-argument onViewClicked. unbind clears these fields and the
 * listener, and throws if called a second time.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ClockInTypeActivity_ViewBinding implements Unbinder {
  private ClockInTypeActivity target;

  private View view7f090085;

  public ClockInTypeActivity_ViewBinding(ClockInTypeActivity target) {
    // The single-argument form uses the window's decor view as the root, so every id is searched
    // across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInTypeActivity_ViewBinding(final ClockInTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvWorkWifi = Utils.findRequiredViewAsType(source, R.id.rv_work_wifi, "field 'mRvWorkWifi'", RecyclerView.class);
    target.mRvLocalWifi = Utils.findRequiredViewAsType(source, R.id.rv_local_wifi, "field 'mRvLocalWifi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    // The button is kept here so unbind can remove its click listener.
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClockInTypeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvWorkWifi = null;
    target.mRvLocalWifi = null;
    target.mBtSave = null;

    // Detaching the listener stops the button from keeping the activity reachable.
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
  }
}
