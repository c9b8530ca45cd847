/*
 * Binds the delivery fragment's views and routes clicks on tv_deliver, bt1 and bt2 to its single
 * onViewClicked method, which switches on the view id. The constructor assigns each target field
 * from the inflated source view and fails if a required id is missing. unbind clears the fields
 * and detaches the three listeners.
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

public class SwitchSocketDeliverSup2Fragment_ViewBinding implements Unbinder {
  private SwitchSocketDeliverSup2Fragment target;

  /**
   * The three clickable views are held here as well as on the target, so unbind can detach their
   * listeners after the target fields are set to null.
   */
  private View tvDeliverView;

  private View bt1View;

  private View bt2View;

  public SwitchSocketDeliverSup2Fragment_ViewBinding(
      final SwitchSocketDeliverSup2Fragment target, View source) {
    this.target = target;

    View view;
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods,
        "field 'mRvGoods'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate,
        "field 'mLlOperate'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The view is found once, cast to
    // TextView for tvDeliver, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverView = view;
    // Each debouncing listener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver,
        "field 'layoutDeliver'", MyLinearLayout.class);
    target.layoutDeliverGroup = Utils.findRequiredViewAsType(source,
        R.id.ll_deliver_group, "field 'layoutDeliverGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchSocketDeliverSup2Fragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl = null;
    target.mRvGoods = null;
    target.tvTips = null;
    target.mLlOperate = null;
    target.tvDeliver = null;
    target.layoutDeliver = null;
    target.layoutDeliverGroup = null;
    target.bt1 = null;
    target.bt2 = null;

    // Listeners are removed through the held views after the fields are cleared, so no click
    // reaches the fragment once it is unbound.
    tvDeliverView.setOnClickListener(null);
    tvDeliverView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
  }
}
