/*
 * Binds the personal settings screen's two switches to its sv1 and sv2 fields and clears them in
 * unbind. A missing id throws at bind time, and a second unbind throws because target is nulled on
 * the first.
 */
package com.qy.material.ui.main.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.SwitchView;

public class PrivateSettingActivity_ViewBinding implements Unbinder {
  private PrivateSettingActivity target;

  public PrivateSettingActivity_ViewBinding(PrivateSettingActivity target) {
    // Looks the switches up in the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateSettingActivity_ViewBinding(PrivateSettingActivity target, View source) {
    this.target = target;

    target.sv2 = Utils.findRequiredViewAsType(source, R.id.sv2, "field 'sv2'", SwitchView.class);
    target.sv1 = Utils.findRequiredViewAsType(source, R.id.sv1, "field 'sv1'", SwitchView.class);
  }

  @Override
  public void unbind() {
    PrivateSettingActivity target = this.target;
    // Stops a repeated unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv2 = null;
    target.sv1 = null;
  }
}
