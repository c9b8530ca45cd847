/*
 * Binds three views of a PyramidListActivity layout to the activity's fields, and unbind() clears
 * them again. The constructor looks each view up by id under the given root and casts it to its
 * field type. A given binding instance can be unbound only once.
 */
package com.qy.material.ui.main.mine.pyramid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PyramidListActivity_ViewBinding implements Unbinder {
  private PyramidListActivity target;

  @UiThread
  public PyramidListActivity_ViewBinding(PyramidListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PyramidListActivity_ViewBinding(PyramidListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PyramidListActivity target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
