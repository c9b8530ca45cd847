/*
 * Fills the evaluations screen's title bar and list fields from the layout and sets them back to
 * null on unbind, which may be called only once.
 */
package com.qy.material.ui.mainprocess.pingjia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AllEvaluateActivity_ViewBinding implements Unbinder {
  private AllEvaluateActivity target;

  public AllEvaluateActivity_ViewBinding(AllEvaluateActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllEvaluateActivity_ViewBinding(AllEvaluateActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // A missing ID or a wrong view type throws an exception naming the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
  }
}
