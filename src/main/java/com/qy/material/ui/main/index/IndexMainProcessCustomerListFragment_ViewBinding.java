/*
 * Binds the fragment's RecyclerView field to the required view with id rv when constructed, and
 * nulls that field again on unbind.
 */
package com.qy.material.ui.main.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class IndexMainProcessCustomerListFragment_ViewBinding implements Unbinder {
  private IndexMainProcessCustomerListFragment target;

  public IndexMainProcessCustomerListFragment_ViewBinding(
      IndexMainProcessCustomerListFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexMainProcessCustomerListFragment target = this.target;
    // unbind may run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
