/*
 * Binds the position list screen's action bar and RecyclerView to the activity's fields and nulls
 * them on unbind. The single-argument constructor searches the window's decor view, and calling
 * unbind twice throws IllegalStateException.
 */
package com.qy.material.ui.main.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PositionManageActivity_ViewBinding implements Unbinder {
  private PositionManageActivity target;

  public PositionManageActivity_ViewBinding(PositionManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionManageActivity_ViewBinding(PositionManageActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PositionManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
  }
}
