/*
 * Finds the action bar by id under a root view, assigns it to `PurchHistoryActivity.mActionBar`,
 * and clears it on `unbind`.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PurchHistoryActivity_ViewBinding implements Unbinder {
  private PurchHistoryActivity target;

  public PurchHistoryActivity_ViewBinding(PurchHistoryActivity target) {
    // With no root given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PurchHistoryActivity_ViewBinding(PurchHistoryActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    PurchHistoryActivity target = this.target;
    // A repeated `unbind` fails here, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
