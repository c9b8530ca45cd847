/*
 * Connects the Auxiliary17Fragment fields to views in its inflated layout and routes clicks on the
 * expand toggle and the save button to onViewClicked. The constructor looks each view up by id and
 * fails at once if a required view is absent or of the wrong type. It keeps the two clickable
 * views in view7f0a0a11 and view7f0a00d1 so that unbind can detach their listeners. unbind may run
 * only once: it clears the target, nulls every bound field and removes the listeners, so the
 * fragment and its views stop referencing each other.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary17Fragment_ViewBinding implements Unbinder {
    private Auxiliary17Fragment target;

    private View view7f0a0a11;
    private View view7f0a00d1;

    public Auxiliary17Fragment_ViewBinding(final Auxiliary17Fragment target, View source) {
        this.target = target;

        View view;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        view7f0a0a11 = view;
        // The listener passes the clicked view through, which lets onViewClicked switch on its id
        // to serve both buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    }

    @Override
    public void unbind() {
        Auxiliary17Fragment target = this.target;
        // A second unbind call is rejected because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mBtSave = null;
        target.mLlFee = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, not only the
        // field references.
        view7f0a0a11.setOnClickListener(null);
        view7f0a0a11 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
