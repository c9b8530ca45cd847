/*
 * Binds an Install7Fragment to its layout by looking up the goods holder, room list, remark
 * container and completed mark by id and storing them in the fragment. unbind nulls the same four
 * fields and may run only once.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class Install7Fragment_ViewBinding implements Unbinder {
  private Install7Fragment target;

  @UiThread
  public Install7Fragment_ViewBinding(Install7Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type.
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
    target.mLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemarkContainer'", FrameLayout.class);
    target.mIvCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'mIvCompleted'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Install7Fragment target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsHolder = null;
    target.mRvRoom = null;
    target.mLlRemarkContainer = null;
    target.mIvCompleted = null;
  }
}
