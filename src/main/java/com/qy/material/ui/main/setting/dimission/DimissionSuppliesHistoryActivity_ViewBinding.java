/*
 * Finds the back action bar in the history activity's layout, stores it in mActionBar, and clears
 * it again on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DimissionSuppliesHistoryActivity_ViewBinding implements Unbinder {
  private DimissionSuppliesHistoryActivity target;

  public DimissionSuppliesHistoryActivity_ViewBinding(DimissionSuppliesHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DimissionSuppliesHistoryActivity_ViewBinding(DimissionSuppliesHistoryActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    DimissionSuppliesHistoryActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
