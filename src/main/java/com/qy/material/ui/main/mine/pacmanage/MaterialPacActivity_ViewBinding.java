/*
 * Binds the activity's action bar view into its mActionBar field and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and a missing view fails in the
 * lookup.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MaterialPacActivity_ViewBinding implements Unbinder {
  private MaterialPacActivity target;

  public MaterialPacActivity_ViewBinding(MaterialPacActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialPacActivity_ViewBinding(MaterialPacActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    MaterialPacActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
