/*
 * Binds MainMaterial17Fragment's views into its fields by id and forwards clicks on the
 * expand-sign text, the more text and the save button to its onViewClicked switch. The constructor
 * must run on the inflated layout before the fragment's init reads those fields. unbind reverses
 * both steps once, and calling it again throws.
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

public class MainMaterial17Fragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private MainMaterial17Fragment target;

    /**
     * Kept for the expand-sign text so unbind can clear its listener; the next two fields serve
     * the more text and the save button the same way.
     */
    private View view7f0a0a11;

    private View view7f0a0afe;

    private View view7f0a00d1;

    public MainMaterial17Fragment_ViewBinding(final MainMaterial17Fragment target, View source) {
        this.target = target;

        // Required lookups fail with an error naming the quoted field if the id is missing or the
        // view has the wrong class.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        View view;
        // The same View instance is cast into the field, given the listener and stored, so all
        // three refer to one object.
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        view7f0a0a11 = view;
        // Rapid repeat taps are dropped before they reach onViewClicked, which picks the action by
        // view id.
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
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view7f0a00d1 = view;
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
        MainMaterial17Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes any later unbind throw at the check above.
        this.target = null;

        target.mTvTips = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mBtSave = null;
        target.mTvPermissionTips = null;

        // Detaching the listeners drops the reference each listener holds to the fragment.
        view7f0a0a11.setOnClickListener(null);
        view7f0a0a11 = null;
        view7f0a0afe.setOnClickListener(null);
        view7f0a0afe = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
