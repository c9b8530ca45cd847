/*
 * Binds the single action bar view of DimissionGeneralActivity by id into its mActionBar field,
 * and clears the field and its own target reference on unbind. A second unbind throws because the
 * target has already been cleared.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DimissionGeneralActivity_ViewBinding implements Unbinder {
  private DimissionGeneralActivity target;

  public DimissionGeneralActivity_ViewBinding(DimissionGeneralActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DimissionGeneralActivity_ViewBinding(DimissionGeneralActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    DimissionGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
