/*
 * Fills the activity's container, four radio buttons and radio group from a source view; no click
 * listeners are attached here, and tab changes go through the listener set in initView. The
 * one-argument constructor uses the window's decor view as the source. unbind nulls all six fields
 * and throws IllegalStateException if called again.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyRadioButton;
import com.qy.material.R;

public class ClockInNewActivity_ViewBinding implements Unbinder {
  private ClockInNewActivity target;

  public ClockInNewActivity_ViewBinding(ClockInNewActivity target) {
    // The decor view is the root of the window's view tree, so every id in the activity layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInNewActivity_ViewBinding(ClockInNewActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another class, and the message names
    // the field that needed it.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", MyRadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", MyRadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", MyRadioButton.class);
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'mRb4'", MyRadioButton.class);
    target.mRgChangeFragment = Utils.findRequiredViewAsType(source, R.id.rg_change_fragment, "field 'mRgChangeFragment'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ClockInNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of running again.
    this.target = null;

    target.mFlContainer = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRgChangeFragment = null;
  }
}
