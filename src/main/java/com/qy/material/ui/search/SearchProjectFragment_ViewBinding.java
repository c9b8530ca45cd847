/*
 * Binds the fragment's RecyclerView to mRv when constructed and clears it in unbind. The lookup
 * throws if the layout lacks that id.
 */
package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SearchProjectFragment_ViewBinding implements Unbinder {
  private SearchProjectFragment target;

  public SearchProjectFragment_ViewBinding(SearchProjectFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchProjectFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
