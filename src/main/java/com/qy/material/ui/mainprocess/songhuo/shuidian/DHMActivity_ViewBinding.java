/*
 * Fills the activity's flContainer and backbar2 fields from its layout by resource id, and nulls
 * them on unbind. A missing or wrongly typed view raises an exception naming the field. unbind may
 * run once only.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DHMActivity_ViewBinding implements Unbinder {
  private DHMActivity target;

  /**
   * With no root given, the window's decor view is used, so both ids are searched across the whole
   * activity layout.
   */
  public DHMActivity_ViewBinding(DHMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DHMActivity_ViewBinding(DHMActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.backbar2 = Utils.findRequiredViewAsType(source, R.id.backbar2, "field 'backbar2'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    DHMActivity target = this.target;
    // target was cleared by an earlier unbind, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.backbar2 = null;
  }
}
