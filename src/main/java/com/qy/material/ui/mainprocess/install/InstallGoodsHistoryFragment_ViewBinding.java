/*
 * Connects the five view fields of InstallGoodsHistoryFragment to the views with matching ids
 * under a given root. unbind then sets them back to null.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class InstallGoodsHistoryFragment_ViewBinding implements Unbinder {
  private InstallGoodsHistoryFragment target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws if the id is missing or the view
   * has the wrong type, so every field holds a view after construction.
   */
  public InstallGoodsHistoryFragment_ViewBinding(InstallGoodsHistoryFragment target, View source) {
    this.target = target;

    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", MyLinearLayout.class);
    target.mLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemarkContainer'", FrameLayout.class);
    target.mIvCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'mIvCompleted'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstallGoodsHistoryFragment target = this.target;
    // A second unbind fails instead of running twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsHolder = null;
    target.mRvRoom = null;
    target.mLlRemark = null;
    target.mLlRemarkContainer = null;
    target.mIvCompleted = null;
  }
}
