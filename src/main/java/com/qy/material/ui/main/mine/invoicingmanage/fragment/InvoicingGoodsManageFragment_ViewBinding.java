/*
 * Looks up the RecyclerView with id rv and the SmartRefreshLayout with id refreshLayout in a root
 * view, stores them in InvoicingGoodsManageFragment's fields, and clears those fields again on
 * unbind.
 */
package com.qy.material.ui.main.mine.invoicingmanage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoicingGoodsManageFragment_ViewBinding implements Unbinder {
  private InvoicingGoodsManageFragment target;

  public InvoicingGoodsManageFragment_ViewBinding(InvoicingGoodsManageFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The description string
    // names the field in the error raised when the view is absent.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvoicingGoodsManageFragment target = this.target;
    // Unbinding works once only: the target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
  }
}
