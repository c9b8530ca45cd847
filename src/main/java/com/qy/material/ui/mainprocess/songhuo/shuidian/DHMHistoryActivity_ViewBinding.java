/*
 * Fills the history screen's backbar and rv fields from the layout by resource id, and nulls them
 * on unbind. A missing or wrongly typed view raises an exception naming the field.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DHMHistoryActivity_ViewBinding implements Unbinder {
  private DHMHistoryActivity target;

  public DHMHistoryActivity_ViewBinding(DHMHistoryActivity target) {
    // The activity's window decor view serves as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public DHMHistoryActivity_ViewBinding(DHMHistoryActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DHMHistoryActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
  }
}
