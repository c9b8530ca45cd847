/*
 * Binds the fragment's action bar field from the inflated view and clears it in unbind. Because
 * target is nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ClockInSettingFragment_ViewBinding implements Unbinder {
  private ClockInSettingFragment target;

  public ClockInSettingFragment_ViewBinding(ClockInSettingFragment target, View source) {
    this.target = target;

    // Throws if the layout has no action_bar view or it is not a BackActionBar.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    ClockInSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
