/*
 * Binds MSingle32Fragment's nine fields to views under a layout root and attaches debounced click
 * listeners on the expand toggle and the more link, both of which call onViewClicked(View) so the
 * fragment can branch on the clicked id. unbind nulls each field, detaches both listeners and
 * refuses a second call. Lookups are required: a missing id or a view of the wrong class throws in
 * the constructor, so the layout must define ll_not_received and ll_pay_info as well as the ids
 * shared with the other variants.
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

public class MSingle32Fragment_ViewBinding implements Unbinder {
    private MSingle32Fragment target;

    /**
     * Kept so unbind can clear the listeners, whose anonymous classes hold the fragment.
     */
    private View tvExpandApplyView;
    private View tvMoreView;

    public MSingle32Fragment_ViewBinding(final MSingle32Fragment target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mLlNotReceived = Utils.findRequiredViewAsType(source, R.id.ll_not_received, "field 'mLlNotReceived'", MyLinearLayout.class);
        // Looked up once as a plain view so the same instance gets both the typed field and the
        // listener; castView then checks that it is a MyTextView.
        View view = Utils.findRequiredView(source, R.id.tv_expand_apply, "field 'mTvExpandApply' and method 'onViewClicked'");
        target.mTvExpandApply = Utils.castView(view, R.id.tv_expand_apply, "field 'mTvExpandApply'", MyTextView.class);
        tvExpandApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'mLlApplyInfo'", MyLinearLayout.class);
        target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        tvMoreView = view;
        // Debouncing ignores repeat taps that land in quick succession, so one burst of taps opens
        // the material list once.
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
        MSingle32Fragment target = this.target;
        // A second unbind fails here because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mLlNotReceived = null;
        target.mTvExpandApply = null;
        target.mLlApplyInfo = null;
        target.mLlPayInfo = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mTvPermissionTips = null;

        tvExpandApplyView.setOnClickListener(null);
        tvExpandApplyView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
