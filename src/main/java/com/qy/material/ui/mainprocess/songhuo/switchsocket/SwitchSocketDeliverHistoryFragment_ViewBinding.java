/*
 * Binds the history fragment's views and its tv_deliver click handler to the inflated layout, and
 * undoes both in unbind. The constructor fills every target field in one pass, and the
 * findRequiredView calls fail if an id is absent from the layout.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class SwitchSocketDeliverHistoryFragment_ViewBinding implements Unbinder {
  private SwitchSocketDeliverHistoryFragment target;

  /**
   * Held apart from the target field so unbind can still detach the listener after
   * target.tvDeliver has been set to null.
   */
  private View tvDeliverView;

  public SwitchSocketDeliverHistoryFragment_ViewBinding(
      final SwitchSocketDeliverHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods,
        "field 'mRvGoods'", RecyclerView.class);
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate,
        "field 'mLlOperate'", LinearLayout.class);
    target.layoutDeliverGroup = Utils.findRequiredViewAsType(source,
        R.id.ll_deliver_group, "field 'layoutDeliverGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the clicked
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver,
        "field 'layoutDeliver'", MyLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchSocketDeliverHistoryFragment target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mRvGoods = null;
    target.mLlOperate = null;
    target.layoutDeliverGroup = null;
    target.tvDeliver = null;
    target.layoutDeliver = null;
    target.tvTitle = null;

    // Removing the listener stops a late click from reaching the fragment after its fields are
    // cleared.
    tvDeliverView.setOnClickListener(null);
    tvDeliverView = null;
  }
}
