/*
 * Binds the goods holder, room list, remark container and completed-mark image of
 * PreCheckGoodsHistoryFragment by view id from the fragment's inflated view. Each lookup throws if
 * the view is missing or has the wrong type. unbind nulls every bound field and drops the target,
 * so calling it twice throws IllegalStateException. The fragment must not touch these fields after
 * unbind.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class PreCheckGoodsHistoryFragment_ViewBinding implements Unbinder {
    private PreCheckGoodsHistoryFragment target;

    public PreCheckGoodsHistoryFragment_ViewBinding(PreCheckGoodsHistoryFragment target, View source) {
        this.target = target;

        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
        target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemark'", FrameLayout.class);
        target.mIvCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'mIvCompleted'", ImageView.class);
    }

    @Override
    public void unbind() {
        PreCheckGoodsHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodsHolder = null;
        target.mRvRoom = null;
        target.mLlRemark = null;
        target.mIvCompleted = null;
    }
}
