/*
 * Binds MSingle30Fragment's fields to the views under a layout root and gives the expand toggle
 * and the more link debounced click listeners that both call onViewClicked(View), which tells them
 * apart by id. unbind clears the fields and both listeners and throws if called again. Every
 * lookup is required, so a missing id or wrong view class fails in the constructor before the
 * fragment uses any field.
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

public class MSingle30Fragment_ViewBinding implements Unbinder {
    private MSingle30Fragment target;

    /**
     * These two references exist only so unbind can remove the listeners, which capture the
     * fragment.
     */
    private View tvExpandApplyView;
    private View tvMoreView;

    public MSingle30Fragment_ViewBinding(final MSingle30Fragment target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        // The local view is used for both the field and the listener, then reassigned to the more
        // link below.
        View view = Utils.findRequiredView(source, R.id.tv_expand_apply, "field 'mTvExpandApply' and method 'onViewClicked'");
        target.mTvExpandApply = Utils.castView(view, R.id.tv_expand_apply, "field 'mTvExpandApply'", MyTextView.class);
        tvExpandApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets the shared handler branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mLlApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'mLlApplyInfo'", MyLinearLayout.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        tvMoreView = view;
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
        MSingle30Fragment target = this.target;
        // this.target serves as the bound flag: it is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mTvExpandApply = null;
        target.mLlApplyInfo = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mTvPermissionTips = null;

        // Detaching the listeners removes the views' references to the fragment.
        tvExpandApplyView.setOnClickListener(null);
        tvExpandApplyView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
