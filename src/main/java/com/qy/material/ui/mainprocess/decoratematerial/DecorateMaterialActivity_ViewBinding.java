/*
 * Binds DecorateMaterialActivity's mActionBar field to the BackActionBar with id action_bar, and
 * clears it again in unbind. unbind can run only once; a second call throws IllegalStateException.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DecorateMaterialActivity_ViewBinding implements Unbinder {
  private DecorateMaterialActivity target;

  public DecorateMaterialActivity_ViewBinding(DecorateMaterialActivity target) {
    // The window's decor view is the root of the lookup, so the activity's content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DecorateMaterialActivity_ViewBinding(DecorateMaterialActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    DecorateMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
