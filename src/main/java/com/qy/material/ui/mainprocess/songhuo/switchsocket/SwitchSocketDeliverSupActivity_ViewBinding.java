/*
 * Binds the activity's action bar view into mActionBar and clears it again when unbind is called.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.TransActionBar;

public class SwitchSocketDeliverSupActivity_ViewBinding implements Unbinder {
  private SwitchSocketDeliverSupActivity target;

  public SwitchSocketDeliverSupActivity_ViewBinding(SwitchSocketDeliverSupActivity target) {
    // Without a source view, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchSocketDeliverSupActivity_ViewBinding(SwitchSocketDeliverSupActivity target,
      View source) {
    this.target = target;

    // Butter Knife throws if no view with this id exists or if it is not a TransActionBar.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
  }

  @Override
  public void unbind() {
    SwitchSocketDeliverSupActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
