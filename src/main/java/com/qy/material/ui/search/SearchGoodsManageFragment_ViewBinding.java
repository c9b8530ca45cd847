/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view, failing
 * if either is absent, and nulls both fields again on unbind.
 */
package com.qy.material.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodsManageFragment_ViewBinding implements Unbinder {
  private SearchGoodsManageFragment target;

  public SearchGoodsManageFragment_ViewBinding(SearchGoodsManageFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsManageFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}
