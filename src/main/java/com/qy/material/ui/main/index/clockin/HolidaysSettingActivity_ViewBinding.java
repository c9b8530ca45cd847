/*
 * Finds the activity's RecyclerView in its view tree, assigns it to the activity's field, and
 * clears the field again on unbind.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class HolidaysSettingActivity_ViewBinding implements Unbinder {
  private HolidaysSettingActivity target;

  public HolidaysSettingActivity_ViewBinding(HolidaysSettingActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HolidaysSettingActivity_ViewBinding(HolidaysSettingActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HolidaysSettingActivity target = this.target;
    // A second unbind fails, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
