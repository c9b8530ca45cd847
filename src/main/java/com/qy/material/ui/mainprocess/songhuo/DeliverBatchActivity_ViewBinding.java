/*
 * Binds the action_bar view of a DeliverBatchActivity to mActionBar as a BackActionBar and clears
 * that field on unbind. The one-argument form looks the view up in the window's decor view, and
 * the lookup throws if the layout has no matching view of that type.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DeliverBatchActivity_ViewBinding implements Unbinder {
  private DeliverBatchActivity target;

  @UiThread
  public DeliverBatchActivity_ViewBinding(DeliverBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverBatchActivity_ViewBinding(DeliverBatchActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverBatchActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
