/*
 * Binds the activity's three views: it looks up each id as the required type inside a source view,
 * which is the window's decor view by default, and assigns it to the activity field. unbind clears
 * those fields and the stored target.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.TransActionBar;

public class StockUpActivity_ViewBinding implements Unbinder {
  private StockUpActivity target;

  public StockUpActivity_ViewBinding(StockUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockUpActivity_ViewBinding(StockUpActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", TransActionBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.backbar2 = Utils.findRequiredViewAsType(source, R.id.backbar2, "field 'backbar2'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    StockUpActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.flContainer = null;
    target.backbar2 = null;
  }
}
