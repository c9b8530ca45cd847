/*
 * Binds the fragment's RecyclerView field to the required view with id rv at construction, and
 * nulls that field on unbind.
 */
package com.qy.material.ui.main.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class IndexMainProcessListFragment_ViewBinding implements Unbinder {
  private IndexMainProcessListFragment target;

  public IndexMainProcessListFragment_ViewBinding(IndexMainProcessListFragment target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexMainProcessListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
