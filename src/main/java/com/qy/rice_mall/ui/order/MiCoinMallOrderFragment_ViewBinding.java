/*
 * Binds the order fragment's refresh layout, list containers and scroll view to its fields by id,
 * with no click listeners. The constructor needs the fragment's inflated root, and unbind() nulls
 * each field once; a second call throws.
 */
package com.qy.rice_mall.ui.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiCoinMallOrderFragment_ViewBinding implements Unbinder {
  private MiCoinMallOrderFragment target;

  /**
   * source must be the fragment's inflated root; each lookup throws if its id is missing or has
   * the wrong type.
   */
  public MiCoinMallOrderFragment_ViewBinding(MiCoinMallOrderFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layoutLike'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MiCoinMallOrderFragment target = this.target;
    // A repeat call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.layoutLike = null;
    target.mRv = null;
    target.mRvLike = null;
    target.mScrollView = null;
  }
}
