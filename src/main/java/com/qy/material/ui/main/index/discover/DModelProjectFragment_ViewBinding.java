/*
 * Binds DModelProjectFragment's three view fields to views found in the given root and routes taps
 * on tv_filtrate to onViewClicked; unbind reverses both.
 */
package com.qy.material.ui.main.index.discover;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class DModelProjectFragment_ViewBinding implements Unbinder {
    private DModelProjectFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View view7f0a0a1c;

    public DModelProjectFragment_ViewBinding(final DModelProjectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
        target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
        view7f0a0a1c = view;
        // DebouncingOnClickListener drops repeat taps that come in quick succession before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        DModelProjectFragment target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFiltrate = null;
        target.mTvCondition = null;
        target.mRg = null;

        // Removing the listener stops later taps from calling into a fragment whose bindings are
        // cleared.
        view7f0a0a1c.setOnClickListener(null);
        view7f0a0a1c = null;
    }
}
