/*
 * Binds the pre-check layout's tips, goods header, room list and save button onto the fragment's
 * fields, and sends save clicks to its no-argument onViewClicked. unbind clears those fields and
 * removes the save listener, and a second call throws.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class PreCheck1Fragment_ViewBinding implements Unbinder {
  private PreCheck1Fragment target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View btSaveView;

  public PreCheck1Fragment_ViewBinding(final PreCheck1Fragment target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveView = view;
    // The clicked view is not passed on, because the fragment's handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreCheck1Fragment target = this.target;
    // This guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mRvRoom = null;
    target.mBtSave = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
