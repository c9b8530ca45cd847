/*
 * Binds the order-cancel dialog's close button, list and cancel/confirm texts to the dialog's
 * fields, and routes clicks on the three buttons to the dialog's onClick. The constructor runs
 * once against the dialog's inflated view tree. unbind then clears those fields and listeners. It
 * may be called only once; a second call throws.
 */
package com.qy.rice_mall.ui.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class MiCoinMallOrderCancelDialog_ViewBinding implements Unbinder {
    private MiCoinMallOrderCancelDialog target;

    /**
     * These three views are kept so that unbind can detach the click listeners from the exact
     * views that received them.
     */
    private View ibExitView;
    private View tvCancelView;
    private View tvConfirmView;

    public MiCoinMallOrderCancelDialog_ViewBinding(final MiCoinMallOrderCancelDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_exit, "field 'ibExit' and method 'onClick'");
        target.ibExit = Utils.castView(view, R.id.ib_exit, "field 'ibExit'", ImageButton.class);
        ibExitView = view;
        // Butter Knife's debouncing listener ignores further clicks until the current one has been
        // handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list gets no click handler, so no view reference is saved for it.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MiCoinMallOrderCancelDialog target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibExit = null;
        target.mRv = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;

        // Listeners are cleared before the references are dropped, so the views no longer hold the
        // dialog through the anonymous listeners.
        ibExitView.setOnClickListener(null);
        ibExitView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
