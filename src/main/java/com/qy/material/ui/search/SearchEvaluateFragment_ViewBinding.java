/*
 * Binds SearchEvaluateFragment's tab list and result list from the inflated layout, with each
 * lookup required. unbind nulls both fields, and a second unbind throws because target is already
 * cleared.
 */
package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SearchEvaluateFragment_ViewBinding implements Unbinder {
  private SearchEvaluateFragment target;

  public SearchEvaluateFragment_ViewBinding(SearchEvaluateFragment target, View source) {
    this.target = target;

    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;
    target.mRv = null;
  }
}
