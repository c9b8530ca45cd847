/*
 * Binds CeLiangDataActivity's action bar by id, from its window or a supplied root view, and
 * clears it in unbind(). A second unbind() call throws.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CeLiangDataActivity_ViewBinding implements Unbinder {
  private CeLiangDataActivity target;

  public CeLiangDataActivity_ViewBinding(CeLiangDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeLiangDataActivity_ViewBinding(CeLiangDataActivity target, View source) {
    this.target = target;

    // Throws if action_bar is missing or is not a BackActionBar.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    CeLiangDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
