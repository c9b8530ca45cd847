/*
 * Wires the action bar of a DeliverActivity into its mActionBar field as a TransActionBar and
 * clears that field again on unbind. The one-argument constructor searches the activity window's
 * decor view, and each binding can be unbound only once.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.TransActionBar;

public class DeliverActivity_ViewBinding implements Unbinder {
  private DeliverActivity target;

  @UiThread
  public DeliverActivity_ViewBinding(DeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverActivity_ViewBinding(DeliverActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
