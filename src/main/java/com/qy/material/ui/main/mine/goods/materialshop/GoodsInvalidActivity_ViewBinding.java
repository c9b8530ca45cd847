/*
 * Connects the back bar, list and refresh layout of GoodsInvalidActivity to their fields by
 * resource id, and clears them on unbind. The one-argument constructor searches from the window's
 * decor view. A second unbind call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsInvalidActivity_ViewBinding implements Unbinder {
  private GoodsInvalidActivity target;

  public GoodsInvalidActivity_ViewBinding(GoodsInvalidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInvalidActivity_ViewBinding(GoodsInvalidActivity source, View view) {
    this.target = source;

    // Each lookup throws if the id is missing under view or the view has a different class.
    source.backbar = Utils.findRequiredViewAsType(view, R.id.backbar, "field 'backbar'", BackActionBar.class);
    source.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    source.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsInvalidActivity target = this.target;
    // target is set to null just below, so a repeat call fails here rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
