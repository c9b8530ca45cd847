/*
 * Wires EngineeringSettingActivity's action bar and list to the views with ids action_bar and rv
 * under a root view, which defaults to the window's decor view, and sets both fields back to null
 * in unbind.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class EngineeringSettingActivity_ViewBinding implements Unbinder {
  private EngineeringSettingActivity target;

  public EngineeringSettingActivity_ViewBinding(EngineeringSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringSettingActivity_ViewBinding(EngineeringSettingActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EngineeringSettingActivity target = this.target;
    // A repeated unbind throws, since target is cleared on the first call and the activity fields
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rv = null;
  }
}
