/*
 * Binds SearchFunctionFragment's result list from the inflated layout, failing if the id is
 * absent. unbind nulls the field once, and a second call throws.
 */
package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SearchFunctionFragment_ViewBinding implements Unbinder {
  private SearchFunctionFragment target;

  public SearchFunctionFragment_ViewBinding(SearchFunctionFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
