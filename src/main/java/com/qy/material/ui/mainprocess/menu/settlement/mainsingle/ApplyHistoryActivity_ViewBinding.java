/*
 * Binds the RecyclerView with id rv from the activity's decor view, or from a given root, into
 * ApplyHistoryActivity.mRv; the lookup fails if the view is missing or has another type. unbind
 * sets mRv to null and throws IllegalStateException if it is called twice.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ApplyHistoryActivity_ViewBinding implements Unbinder {
  private ApplyHistoryActivity target;

  public ApplyHistoryActivity_ViewBinding(ApplyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyHistoryActivity_ViewBinding(ApplyHistoryActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
