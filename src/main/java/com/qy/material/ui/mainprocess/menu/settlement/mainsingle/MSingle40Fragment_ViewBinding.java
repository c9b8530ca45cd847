/*
 * Binds MSingle40Fragment's annotated fields to layout views and forwards taps on the expand, more
 * and save views to its onViewClicked. Each required view is looked up by id and cast to its field
 * type, and the lookup fails if the view is missing or the type does not match. The three
 * clickable views are held so unbind can clear their listeners, and unbind nulls the fragment's
 * fields once, throwing if called again.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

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

public class MSingle40Fragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and the cleared value marks the bindings as released.
     */
    private MSingle40Fragment target;

    /**
     * These views are held only so unbind can detach their click listeners.
     */
    private View mTvExpandSignView;
    private View mTvMoreView;
    private View mBtSaveView;

    public MSingle40Fragment_ViewBinding(final MSingle40Fragment target, View source) {
        this.target = target;

        View view;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        // Looked up as a View because it is both a bound field and a click source, then cast to
        // MyTextView.
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        mTvExpandSignView = view;
        // The debouncing listener ignores taps that come too quickly after one another, then
        // passes the view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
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
        // The save view forwards too, though onViewClicked has no case for it and the fragment
        // hides the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
    }

    @Override
    public void unbind() {
        MSingle40Fragment target = this.target;
        // A second unbind fails here instead of dereferencing the already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mBtSave = null;
        target.mTvPermissionTips = null;

        // Detaching the listeners stops taps on retained views from reaching a fragment whose
        // fields are null.
        mTvExpandSignView.setOnClickListener(null);
        mTvExpandSignView = null;
        mTvMoreView.setOnClickListener(null);
        mTvMoreView = null;
        mBtSaveView.setOnClickListener(null);
        mBtSaveView = null;
    }
}
