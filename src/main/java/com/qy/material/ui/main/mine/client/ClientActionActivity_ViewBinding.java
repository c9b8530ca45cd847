/*
 * Butter Knife binding that finds the action bar in the activity's decor view and stores it in
 * mActionBar; unbind releases that reference.
 */
package com.qy.material.ui.main.mine.client;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ClientActionActivity_ViewBinding implements Unbinder {
  private ClientActionActivity target;

  public ClientActionActivity_ViewBinding(ClientActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientActionActivity_ViewBinding(ClientActionActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    ClientActionActivity target = this.target;
    // Nulling the target makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
