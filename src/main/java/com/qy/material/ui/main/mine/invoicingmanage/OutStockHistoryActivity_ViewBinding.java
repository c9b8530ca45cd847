/*
 * Looks up the action bar and list of OutStockHistoryActivity by id and assigns them to its
 * fields. unbind nulls those fields again. A missing or mistyped view throws an error that names
 * the field, and a second unbind throws.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class OutStockHistoryActivity_ViewBinding implements Unbinder {
  private OutStockHistoryActivity target;

  @UiThread
  public OutStockHistoryActivity_ViewBinding(OutStockHistoryActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutStockHistoryActivity_ViewBinding(OutStockHistoryActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStockHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding keeps no reference to the activity.
    this.target = null;

    target.mActionBar = null;
    target.mRvList = null;
  }
}
