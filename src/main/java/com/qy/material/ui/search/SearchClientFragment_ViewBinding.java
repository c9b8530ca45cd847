/*
 * Binds the RecyclerView with id rv into SearchClientFragment.mRv and clears it again on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SearchClientFragment_ViewBinding implements Unbinder {
  private SearchClientFragment target;

  public SearchClientFragment_ViewBinding(SearchClientFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rv or if that view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchClientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
