/*
 * Binds the action bar of the goods list to its field, using the window's decor view as the root
 * unless a root view is given. No click handlers are attached in this binding.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RiceGoodsListActivity_ViewBinding implements Unbinder {
  private RiceGoodsListActivity target;

  public RiceGoodsListActivity_ViewBinding(RiceGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiceGoodsListActivity_ViewBinding(RiceGoodsListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    RiceGoodsListActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
