/*
 * Binds Auxiliary21Fragment's eleven view fields to its layout and routes clicks on the expand
 * toggle and the save button to onViewClicked(View). The constructor resolves each id against the
 * source view and fails at bind time if a view is missing or of another type, so all eleven ids
 * must stay in the layout. The two clickable views are kept in view7f0a0a11 and view7f0a00d1 so
 * that unbind can take off their listeners. The radio group's change listener is not set here; the
 * fragment's initView sets it.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary21Fragment_ViewBinding implements Unbinder {
    private Auxiliary21Fragment target;

    private View view7f0a0a11;
    private View view7f0a00d1;

    public Auxiliary21Fragment_ViewBinding(final Auxiliary21Fragment target, View source) {
        this.target = target;

        View view;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        // The view is looked up once as a plain View so the same instance can be cast into the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        view7f0a0a11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
        target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
        target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // mLlReceive is cast to a plain LinearLayout, matching the field's declared type.
        target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", LinearLayout.class);
        target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view7f0a00d1 = view;
        // The debouncing listener drops taps that arrive in quick succession, which helps keep one
        // double tap from opening the signature screen twice.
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
        Auxiliary21Fragment target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mRb1 = null;
        target.mRb2 = null;
        target.mRg = null;
        target.mRv = null;
        target.mLlReceive = null;
        target.mLlPayInfo = null;
        target.mBtSave = null;
        target.mLlFee = null;

        // Listeners are removed as well as fields cleared, so the views stop referencing the
        // fragment through the anonymous listeners.
        view7f0a0a11.setOnClickListener(null);
        view7f0a0a11 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
