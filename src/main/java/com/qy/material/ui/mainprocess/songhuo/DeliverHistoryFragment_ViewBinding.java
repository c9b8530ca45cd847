/*
 * Binds a DeliverHistoryFragment's views from the fragment's inflated root view, passed in as
 * source. Clicks on the sign label go through a debounced listener to onViewClicked. Only
 * tvSignView is kept here, because it is the one view whose listener unbind() must detach.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class DeliverHistoryFragment_ViewBinding implements Unbinder {
  private DeliverHistoryFragment target;

  private View tvSignView;

  /**
   * There is no single-argument form as in the activity bindings. The caller supplies the root
   * view to search.
   */
  public DeliverHistoryFragment_ViewBinding(final DeliverHistoryFragment target, View source) {
    this.target = target;

    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    View view;
    // The same view both fills tvSign and receives the click listener, so the description names
    // both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tvRemark1'", TextView.class);
    target.tvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tvRemark2'", TextView.class);
    target.tvRemark3 = Utils.findRequiredViewAsType(source, R.id.tv_remark3, "field 'tvRemark3'", TextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark_image, "field 'rvRemark'", RecyclerView.class);
    target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver, "field 'layoutDeliver'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliverHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind() throw.
    this.target = null;

    target.mGoodsHolder = null;
    target.tvSign = null;
    target.tvRemark1 = null;
    target.tvRemark2 = null;
    target.tvRemark3 = null;
    target.rvRemark = null;
    target.layoutDeliver = null;

    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
