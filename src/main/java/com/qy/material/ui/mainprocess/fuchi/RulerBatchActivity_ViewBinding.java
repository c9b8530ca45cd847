/*
 * Binds RulerBatchActivity's action bar view from the layout into its mActionBar field, and clears
 * it again in unbind. The one-argument constructor searches from the window's decor view.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RulerBatchActivity_ViewBinding implements Unbinder {
  private RulerBatchActivity target;

  public RulerBatchActivity_ViewBinding(RulerBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RulerBatchActivity_ViewBinding(RulerBatchActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    RulerBatchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
