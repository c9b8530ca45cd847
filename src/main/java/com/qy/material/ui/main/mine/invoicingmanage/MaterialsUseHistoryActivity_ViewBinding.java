/*
 * Looks up the action bar for MaterialsUseHistoryActivity, from the window's decor view or a given
 * root, and nulls it on unbind.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MaterialsUseHistoryActivity_ViewBinding implements Unbinder {
  private MaterialsUseHistoryActivity target;

  public MaterialsUseHistoryActivity_ViewBinding(MaterialsUseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsUseHistoryActivity_ViewBinding(MaterialsUseHistoryActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    MaterialsUseHistoryActivity target = this.target;
    // Only one unbind is allowed per binding; the target is dropped before the field, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
  }
}
