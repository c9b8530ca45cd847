/*
 * Attaches MSingle26Fragment's view fields to views found under a layout root and routes clicks on
 * the more link and the save button to the fragment's onViewClicked(View); unbind reverses both.
 * Each field is written straight into the fragment, so binding has to happen after its layout
 * exists, and unbind may run only once.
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

public class MSingle26Fragment_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, so a null value marks the binding as already cleared.
     */
    private MSingle26Fragment target;

    /**
     * These keep the clickable views only so unbind can remove their listeners, which capture the
     * fragment.
     */
    private View tvMoreView;
    private View btSaveView;

    public MSingle26Fragment_ViewBinding(final MSingle26Fragment target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        // One lookup serves both the mTvMore field and its listener; the quoted description is
        // what the exception names if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        tvMoreView = view;
        // Debouncing drops repeat taps that arrive in quick succession, so a fast double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        btSaveView = view;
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
        MSingle26Fragment target = this.target;
        // A second call throws here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mBtSave = null;
        target.mTvPermissionTips = null;

        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
