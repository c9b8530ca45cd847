/*
 * Fills SUHistoryActivity's backbar and rv fields from its views by id, failing if a view is
 * missing or has the wrong type. unbind nulls both fields and throws if called a second time.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SUHistoryActivity_ViewBinding implements Unbinder {
  private SUHistoryActivity target;

  @UiThread
  public SUHistoryActivity_ViewBinding(SUHistoryActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SUHistoryActivity_ViewBinding(SUHistoryActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SUHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
  }
}
