/*
 * Binds the change-detail screen's action bar and list to the activity's fields, and clears them
 * again on unbind.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DMChangeDetailActivity_ViewBinding implements Unbinder {
  private DMChangeDetailActivity target;

  public DMChangeDetailActivity_ViewBinding(DMChangeDetailActivity target) {
    // Without an explicit root view, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DMChangeDetailActivity_ViewBinding(DMChangeDetailActivity target, View source) {
    this.target = target;

    target.backActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'backActionBar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DMChangeDetailActivity target = this.target;
    // A second unbind fails at once because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backActionBar = null;
    target.rv = null;
  }
}
