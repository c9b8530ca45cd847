/*
 * Binds Auxiliary20Fragment's five view fields to its layout and wires the expand toggle to the
 * fragment's no-argument onViewClicked. Each lookup fails at bind time if the view is missing or
 * has the wrong type, so the layout must keep all five ids. Only the toggle gets a listener. It is
 * held in view7f0a0a11 so that unbind can remove it.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary20Fragment_ViewBinding implements Unbinder {
    private Auxiliary20Fragment target;

    private View view7f0a0a11;

    public Auxiliary20Fragment_ViewBinding(final Auxiliary20Fragment target, View source) {
        this.target = target;

        View view;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mLlNotReceived = Utils.findRequiredViewAsType(source, R.id.ll_not_received, "field 'mLlNotReceived'", MyLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        view7f0a0a11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the fragment's handler serves a single id
                // and takes no parameter.
                target.onViewClicked();
            }
        });
        target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    }

    @Override
    public void unbind() {
        Auxiliary20Fragment target = this.target;
        // unbind works once; a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mLlNotReceived = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mLlFee = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, so the
        // view no longer keeps it alive.
        view7f0a0a11.setOnClickListener(null);
        view7f0a0a11 = null;
    }
}
