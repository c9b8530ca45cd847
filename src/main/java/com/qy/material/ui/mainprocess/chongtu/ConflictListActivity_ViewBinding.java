/*
 * Butter Knife binding that finds the required backbar view for ConflictListActivity and clears it
 * again on unbind.
 */
package com.qy.material.ui.mainprocess.chongtu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ConflictListActivity_ViewBinding implements Unbinder {
  private ConflictListActivity target;

  public ConflictListActivity_ViewBinding(ConflictListActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ConflictListActivity_ViewBinding(ConflictListActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    ConflictListActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
  }
}
