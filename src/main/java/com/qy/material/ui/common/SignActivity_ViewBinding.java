/*
 * Binds a SignActivity's signature board, clear view and complete text to its fields, and sends
 * clicks on the clear view and the complete text to its onViewClicked method. unbind undoes all of
 * this. The lookups fail if a required id is missing from the source view, and unbind may only be
 * called once.
 */
package com.qy.material.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.signature.SignatureView;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;
    /**
     * Kept so that unbind can remove the click listener after the target's own fields have been
     * cleared.
     */
    private View mViewClearView;
    private View mTvCompleteView;

    /**
     * Searches the whole window's decor view, so the activity's content must already be set.
     */
    public SignActivity_ViewBinding(SignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        View view;
        target.mSignBoard = Utils.findRequiredViewAsType(source, R.id.sign_board, "field 'mSignBoard'", SignatureView.class);
        view = Utils.findRequiredView(source, R.id.view_clear, "field 'mViewClear' and method 'onViewClicked'");
        target.mViewClear = view;
        mViewClearView = view;
        // DebouncingOnClickListener ignores repeated taps in quick succession, so a burst of taps
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
        // The view is looked up once and then cast to TextView. Both click listeners pass the
        // clicked view to the same handler.
        target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
        mTvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        // target is set to null on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignBoard = null;
        target.mViewClear = null;
        target.mTvComplete = null;

        mViewClearView.setOnClickListener(null);
        mViewClearView = null;
        mTvCompleteView.setOnClickListener(null);
        mTvCompleteView = null;
    }
}
