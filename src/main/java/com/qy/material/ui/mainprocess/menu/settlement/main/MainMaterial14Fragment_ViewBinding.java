/*
 * Connects MainMaterial14Fragment's annotated fields to the views found in the inflated layout,
 * and sends taps on the more view to onViewClicked. unbind clears those references and the click
 * listener. It may run only once per binding.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MainMaterial14Fragment_ViewBinding implements Unbinder {
  private MainMaterial14Fragment target;

  private View tvMoreView;

  public MainMaterial14Fragment_ViewBinding(final MainMaterial14Fragment target, View source) {
    this.target = target;

    // Each required view must exist in the layout with the stated type, or the lookup throws an
    // error that names the field.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
    // The more view is kept so that unbind can remove its listener later.
    tvMoreView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // opens the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMaterial14Fragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mLlFee = null;
    target.mGoodsHolder = null;
    target.mTvMore = null;
    target.mTvPermissionTips = null;

    // Removing the listener drops its reference to the fragment, so the view cannot call into it
    // after unbinding.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
