/*
 * Finds the activity's count label and list by id and assigns them to its fields, failing if
 * either view is missing or of the wrong type. unbind clears both fields once and throws if it is
 * called again.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SupplierChangeDetailActivity_ViewBinding implements Unbinder {
  private SupplierChangeDetailActivity target;

  public SupplierChangeDetailActivity_ViewBinding(SupplierChangeDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierChangeDetailActivity_ViewBinding(SupplierChangeDetailActivity target, View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupplierChangeDetailActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mRv = null;
  }
}
