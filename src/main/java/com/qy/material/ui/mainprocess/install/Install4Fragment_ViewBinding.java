/*
 * Connects Install4Fragment's annotated fields to views in the inflated layout and routes
 * tv_expand clicks to onViewClicked through a debouncing listener. The constructor needs a view
 * that contains every listed id, because each lookup is a required one. unbind reverses the work
 * by clearing the fragment's fields and the stored click listener, and it can be called only once.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Install4Fragment_ViewBinding implements Unbinder {
  private Install4Fragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own mTvExpand field has been
   * cleared.
   */
  private View tvExpandView;

  @UiThread
  public Install4Fragment_ViewBinding(final Install4Fragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    // Looked up once as a plain view and then cast, so the same reference serves the field, the
    // listener and tvExpandView.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlInstallInfo = Utils.findRequiredViewAsType(source, R.id.ll_install_info, "field 'mLlInstallInfo'", MyLinearLayout.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
    target.mBtSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'mBtSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Install4Fragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mTvExpand = null;
    target.mLlInstallInfo = null;
    target.mGoodsHolder = null;
    target.mRg = null;
    target.mRvRoom = null;
    target.mBtSave = null;

    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
  }
}
