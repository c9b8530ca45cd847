/*
 * Binds the action bar of ClientPoolActivity2 into its mActionBar field and clears it again on
 * unbind.
 */
package com.qy.material.ui.main.mine.client;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ClientPoolActivity2_ViewBinding implements Unbinder {
  private ClientPoolActivity2 target;

  public ClientPoolActivity2_ViewBinding(ClientPoolActivity2 target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClientPoolActivity2_ViewBinding(ClientPoolActivity2 target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    ClientPoolActivity2 target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
