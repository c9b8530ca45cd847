/*
 * Wires Deliver5Fragment to its inflated view. Each annotated field is found by required id, so a
 * missing or wrongly typed view throws during binding. tv_deliver, bt1 and bt2 are bound twice
 * over, as typed fields and as debounced click sources, and all three forward to onViewClicked,
 * which switches on the view id. unbind nulls every field, detaches the three listeners and
 * refuses a second call.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Deliver5Fragment_ViewBinding implements Unbinder {
  private Deliver5Fragment target;

  /**
   * These three views are held separately because unbind needs them after the fragment's fields
   * are nulled.
   */
  private View tvDeliverView;
  private View bt1View;
  private View bt2View;

  public Deliver5Fragment_ViewBinding(final Deliver5Fragment target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Found untyped first so the same instance can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'layoutContainer'", MyLinearLayout.class);
    target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver, "field 'layoutDeliver'", MyLinearLayout.class);
    target.tvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tvRemark1'", TextView.class);
    target.tvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tvRemark2'", TextView.class);
    target.tvRemark3 = Utils.findRequiredViewAsType(source, R.id.tv_remark3, "field 'tvRemark3'", TextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark_image, "field 'rvRemark'", RecyclerView.class);
    // bt1 and bt2 share onViewClicked with tv_deliver; the fragment's switch on the view id tells
    // them apart.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    bt1View = view;
    // The debouncing wrapper stops a double tap from opening the remark or signature screen twice.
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
    // llOperate is bound last. The fragment reads it only in initView, which runs after this
    // constructor has finished.
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Deliver5Fragment target = this.target;
    // A cleared target means bindings were already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvDeliver = null;
    target.mGoodsHolder = null;
    target.layoutContainer = null;
    target.layoutDeliver = null;
    target.tvRemark1 = null;
    target.tvRemark2 = null;
    target.tvRemark3 = null;
    target.rvRemark = null;
    target.bt1 = null;
    target.bt2 = null;
    target.llOperate = null;

    // Each listener captures target, so detaching them releases the fragment from the button
    // views.
    tvDeliverView.setOnClickListener(null);
    tvDeliverView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
  }
}
