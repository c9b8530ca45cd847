/*
 * Binds IndexActActivity's action bar field to its view. The one-argument constructor searches
 * from the window's decor view, and unbind clears the field and throws if it has already run.
 */
package com.qy.material.ui.main.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class IndexActActivity_ViewBinding implements Unbinder {
  private IndexActActivity target;

  public IndexActActivity_ViewBinding(IndexActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexActActivity_ViewBinding(IndexActActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    IndexActActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
