/*
 * Finds action_bar in the window decor view, or in a given root, and assigns it to mActionBar as a
 * BackActionBar, failing if it is absent or of the wrong type. unbind nulls it and throws if the
 * bindings were already cleared.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MaterialBagActivity_ViewBinding implements Unbinder {
  private MaterialBagActivity target;

  public MaterialBagActivity_ViewBinding(MaterialBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialBagActivity_ViewBinding(MaterialBagActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    MaterialBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
