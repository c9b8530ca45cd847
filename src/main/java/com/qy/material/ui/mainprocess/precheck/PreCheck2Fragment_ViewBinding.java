/*
 * Assigns the pre-check layout's four views to the read-only fragment's fields, without any click
 * handling, and unbind sets them back to null, failing if it is called twice.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class PreCheck2Fragment_ViewBinding implements Unbinder {
  private PreCheck2Fragment target;

  public PreCheck2Fragment_ViewBinding(PreCheck2Fragment target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
    // The save button is bound only so the fragment can hide it; no listener is attached.
    target.mBtSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'mBtSave'", TextView.class);
  }

  @Override
  public void unbind() {
    PreCheck2Fragment target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mRvRoom = null;
    target.mBtSave = null;
  }
}
