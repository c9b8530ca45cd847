/*
 * Connects the activity's action bar field to the view with id action_bar and clears it on unbind.
 * The one-argument constructor searches from the window's decor view. A second unbind throws
 * IllegalStateException because the target is set to null after the first.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.TransActionBar;

public class PreCheckGoodsSingleActivity_ViewBinding implements Unbinder {
  private PreCheckGoodsSingleActivity target;

  public PreCheckGoodsSingleActivity_ViewBinding(PreCheckGoodsSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreCheckGoodsSingleActivity_ViewBinding(PreCheckGoodsSingleActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
  }

  @Override
  public void unbind() {
    PreCheckGoodsSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
