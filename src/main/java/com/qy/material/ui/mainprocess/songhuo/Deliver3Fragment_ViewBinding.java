/*
 * Binds Deliver3Fragment's seven view fields to views under a given root and sends clicks on bt1,
 * bt2 and tvDeliver to its onViewClicked. There is only a root-view constructor, so the caller
 * passes the fragment's inflated view. The three clickable views are also kept in fields of their
 * own, so unbind can remove their listeners after clearing the target's fields. unbind may run
 * only once and throws on a second call.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Deliver3Fragment_ViewBinding implements Unbinder {
  private Deliver3Fragment target;

  private View bt1ViewRef;
  private View bt2ViewRef;
  private View tvDeliverViewRef;

  public Deliver3Fragment_ViewBinding(final Deliver3Fragment target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    View view;
    // The view is found untyped first so the same instance can be cast into the field and also get
    // the click listener. The message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    bt1ViewRef = view;
    // DebouncingOnClickListener ignores a further click until the main thread has processed the
    // previous one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    bt2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver, "field 'layoutDeliver'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    Deliver3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.mLlOperate = null;
    target.bt1 = null;
    target.bt2 = null;
    target.tvDeliver = null;
    target.mGoodsHolder = null;
    target.layoutDeliver = null;

    // The listeners reference the fragment through target, so removing them stops these views from
    // keeping the fragment reachable after unbind.
    bt1ViewRef.setOnClickListener(null);
    bt1ViewRef = null;
    bt2ViewRef.setOnClickListener(null);
    bt2ViewRef = null;
    tvDeliverViewRef.setOnClickListener(null);
    tvDeliverViewRef = null;
  }
}
