/*
 * Binds ApprenticeActivity's three annotated view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor looks the views up in the window's decor view.
 * findRequiredViewAsType throws if an id is missing or its view has another type.
 */
package com.qy.material.ui.main.mine.masterapprentice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ApprenticeActivity_ViewBinding implements Unbinder {
  private ApprenticeActivity target;

  public ApprenticeActivity_ViewBinding(ApprenticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprenticeActivity_ViewBinding(ApprenticeActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApprenticeActivity target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
