/*
 * Binds the four views SelectUnitActivity needs by id, casting each to its field type, and assigns
 * them to the activity's fields. The one-argument constructor searches the window's decor view;
 * unbind nulls the fields and may run only once.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectUnitActivity_ViewBinding implements Unbinder {
  private SelectUnitActivity target;

  public SelectUnitActivity_ViewBinding(SelectUnitActivity target) {
    // The decor view is the root of the whole window, so every view id in the activity layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUnitActivity_ViewBinding(SelectUnitActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectUnitActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.refreshLayout = null;
    target.rv2 = null;
  }
}
