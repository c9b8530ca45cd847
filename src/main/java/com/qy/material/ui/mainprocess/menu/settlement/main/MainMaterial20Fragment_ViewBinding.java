/*
 * Binds MainMaterial20Fragment's views into its fields by id and forwards clicks on the
 * expand-sign and more texts to its onViewClicked. The constructor must run on the inflated layout
 * before the fragment fills the views. unbind clears the fields and both listeners once, then
 * throws on any further call.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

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

public class MainMaterial20Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null serves as the already-cleared flag.
     */
    private MainMaterial20Fragment target;

    /**
     * The expand-sign view, kept only so unbind can remove its listener; view7f0a0afe does the
     * same for the more text.
     */
    private View view7f0a0a11;

    private View view7f0a0afe;

    public MainMaterial20Fragment_ViewBinding(final MainMaterial20Fragment target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or a view of another class stops binding with
        // an error quoting the field text.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mLlNotReceived = Utils.findRequiredViewAsType(source, R.id.ll_not_received, "field 'mLlNotReceived'", MyLinearLayout.class);
        View view;
        // Looked up once as a plain View, so the same instance is cast into the field, given a
        // listener and saved.
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        view7f0a0a11 = view;
        // The debouncing wrapper discards rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        view7f0a0afe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
    }

    @Override
    public void unbind() {
        MainMaterial20Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing the fields makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.mTvTips = null;
        target.mLlNotReceived = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mTvPermissionTips = null;

        // Removing the listeners means the views no longer reach the fragment through the captured
        // target.
        view7f0a0a11.setOnClickListener(null);
        view7f0a0a11 = null;
        view7f0a0afe.setOnClickListener(null);
        view7f0a0afe = null;
    }
}
