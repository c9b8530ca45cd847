/*
 * Connects `BackGoods6Fragment` to its layout: the constructor looks up each view by id, stores it
 * in the fragment's field, and routes the three clickable views to `onViewClicked`. `unbind`
 * reverses this and can run only once.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.material.widget.remarkview.MyRemarkView;

public class BackGoods6Fragment_ViewBinding implements Unbinder {
    /**
     * Held so that `unbind` can clear the fragment's fields. Set to null afterwards, marking the
     * binding as spent.
     */
    private BackGoods6Fragment target;

    /**
     * The three click views are kept here so `unbind` can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View mLlContentView;
    private View mBtSaveView;
    private View mTvExpandView;

    public BackGoods6Fragment_ViewBinding(final BackGoods6Fragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type. The
        // quoted field text names the field in that error.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        target.mLlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'mLlGoodsInfo'", MyLinearLayout.class);
        target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", MyLinearLayout.class);
        target.mLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemarkContainer'", FrameLayout.class);
        // The same view serves as a field and a click target, so it is found once, then cast,
        // stored and given a listener.
        View llContentView = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent' and method 'onViewClicked'");
        target.mLlContent = Utils.castView(llContentView, R.id.ll_content, "field 'mLlContent'", MyLinearLayout.class);
        mLlContentView = llContentView;
        // The debouncing listener drops rapid repeat taps, so a double tap does not open the
        // editor or submit twice.
        llContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btSaveView = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(btSaveView, R.id.bt_save, "field 'mBtSave'", TextView.class);
        mBtSaveView = btSaveView;
        btSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvExpandView = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
        target.mTvExpand = Utils.castView(tvExpandView, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
        mTvExpandView = tvExpandView;
        tvExpandView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'mLlSendInfo'", MyLinearLayout.class);
        target.mLlSendInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_send_info_container, "field 'mLlSendInfoContainer'", LinearLayout.class);
        target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", MyRemarkView.class);
    }

    @Override
    public void unbind() {
        // Calling `unbind` a second time fails, because `target` is already null.
        BackGoods6Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTips = null;
        target.mGoodsHolder = null;
        target.mLlGoodsInfo = null;
        target.mLlRemark = null;
        target.mLlRemarkContainer = null;
        target.mLlContent = null;
        target.mBtSave = null;
        target.mTvExpand = null;
        target.mLlSendInfo = null;
        target.mLlSendInfoContainer = null;
        target.layoutRemark = null;

        // Removing the listeners stops the views from calling back into a fragment whose bound
        // fields are already null.
        mLlContentView.setOnClickListener(null);
        mLlContentView = null;
        mBtSaveView.setOnClickListener(null);
        mBtSaveView = null;
        mTvExpandView.setOnClickListener(null);
        mTvExpandView = null;
    }
}
