/*
 * Looks up the activity's backbar and rv views by id, assigns them to its fields, and clears those
 * fields again on unbind.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AmountDetailsActivity_ViewBinding implements Unbinder {
  private AmountDetailsActivity target;

  public AmountDetailsActivity_ViewBinding(AmountDetailsActivity target) {
    // Without an explicit root, the views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AmountDetailsActivity_ViewBinding(AmountDetailsActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AmountDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
  }
}
