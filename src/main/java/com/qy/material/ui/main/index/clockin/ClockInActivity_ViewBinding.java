/*
 * Binds the eight annotated views of ClockInActivity's layout into its fields by id and type. No
 * click listeners are attached, so unbind() only nulls those fields and may run only once.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyRadioButton;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class ClockInActivity_ViewBinding implements Unbinder {
  private ClockInActivity target;

  public ClockInActivity_ViewBinding(ClockInActivity target) {
    // Searches from the window's decor view, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInActivity_ViewBinding(ClockInActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the field's type.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", MyRadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", MyRadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", MyRadioButton.class);
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'mRb4'", MyRadioButton.class);
    target.mRgChangeFragment = Utils.findRequiredViewAsType(source, R.id.rg_change_fragment, "field 'mRgChangeFragment'", RadioGroup.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", SelfAdaptionImageView.class);
  }

  @Override
  public void unbind() {
    ClockInActivity target = this.target;
    // target is nulled on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRgChangeFragment = null;
    target.mActionBar = null;
    target.mIvTopBg = null;
  }
}
