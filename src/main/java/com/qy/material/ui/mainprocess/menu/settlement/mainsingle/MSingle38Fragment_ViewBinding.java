/*
 * Connects MSingle38Fragment's annotated fields to their layout views and routes three clickable
 * views to its onViewClicked. The constructor looks up each view by id, failing if the view is
 * missing or has the wrong type, and keeps the clickable views so unbind can detach their
 * listeners. unbind must be called at most once: it clears the fragment's fields and the
 * listeners, and a second call throws.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MSingle38Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The null value is how a repeated unbind is detected.
     */
    private MSingle38Fragment target;

    /**
     * The add-money, more and save views are kept so unbind can remove their click listeners.
     */
    private View mFlAddMoneyView;
    private View mTvMoreView;
    private View mBtSaveView;

    public MSingle38Fragment_ViewBinding(final MSingle38Fragment target, View source) {
        this.target = target;

        View view;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'mLlReject'", MyLinearLayout.class);
        target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", MyLinearLayout.class);
        // The view is looked up as a plain View first because it serves both as a field and as a
        // click source. The cast follows, with the field name used in any error message.
        view = Utils.findRequiredView(source, R.id.fl_add_money, "field 'mFlAddMoney' and method 'onViewClicked'");
        target.mFlAddMoney = Utils.castView(view, R.id.fl_add_money, "field 'mFlAddMoney'", FrameLayout.class);
        mFlAddMoneyView = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'mRvExtra'", RecyclerView.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        mTvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        mBtSaveView = view;
        // The save view also forwards here, and the fragment handles it by opening the remark
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
        target.layoutExtraMoney = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'layoutExtraMoney'", LinearLayout.class);
        target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_payAmount_total, "field 'tvAmountTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        MSingle38Fragment target = this.target;
        // Guards against a double unbind, which would otherwise hit null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mLlReject = null;
        target.mLlReceive = null;
        target.mFlAddMoney = null;
        target.mRvExtra = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mBtSave = null;
        target.mTvPermissionTips = null;
        target.layoutExtraMoney = null;
        target.tvAmountTotal = null;

        // Removing the listeners stops stale views from calling back into a fragment whose fields
        // are now null.
        mFlAddMoneyView.setOnClickListener(null);
        mFlAddMoneyView = null;
        mTvMoreView.setOnClickListener(null);
        mTvMoreView = null;
        mBtSaveView.setOnClickListener(null);
        mBtSaveView = null;
    }
}
