/*
 * Connects CheckSelectGoodsActivity's annotated fields to the views in its layout by id, and sends
 * clicks on both confirm buttons to onViewClicked; unbind reverses all of it. Every lookup
 * requires the view to exist with the expected type. So a layout missing any of these ids fails
 * when the binder is built, not later when the field is first used.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CheckSelectGoodsActivity_ViewBinding implements Unbinder {
    private CheckSelectGoodsActivity target;

    /**
     * These hold the two clickable views apart from target's fields, so unbind can still reach
     * them after it has nulled those fields.
     */
    private View tvConfirmView;
    private View tvConfirm1View;

    public CheckSelectGoodsActivity_ViewBinding(CheckSelectGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckSelectGoodsActivity_ViewBinding(CheckSelectGoodsActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        target.mTvSelectNum1 = Utils.findRequiredViewAsType(source, R.id.tv_select_num1, "field 'mTvSelectNum1'", TextView.class);
        View view;
        // Looks up each confirm button once and uses that view both for the field, through
        // castView, and for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        tvConfirmView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // next main-thread post. A quick double tap therefore calls onViewClicked once and cannot,
        // for example, submit the check twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm1, "field 'mTvConfirm1' and method 'onViewClicked'");
        target.mTvConfirm1 = Utils.castView(view, R.id.tv_confirm1, "field 'mTvConfirm1'", TextView.class);
        tvConfirm1View = view;
        // This is the same debounced routing as above. onViewClicked tells the two buttons apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'mLlConfirm'", LinearLayout.class);
        target.mLlConfirm1 = Utils.findRequiredViewAsType(source, R.id.ll_confirm1, "field 'mLlConfirm1'", LinearLayout.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    }

    @Override
    public void unbind() {
        CheckSelectGoodsActivity target = this.target;
        // A second unbind call throws, because target was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mActionBar = null;
        target.mRvList = null;
        target.mTvSelectNum = null;
        target.mTvSelectNum1 = null;
        target.mTvConfirm = null;
        target.mTvConfirm1 = null;
        target.mLlConfirm = null;
        target.mLlConfirm1 = null;
        target.mTl = null;

        // Removes the listeners from the kept views. Each anonymous listener captured target, so
        // leaving them attached would keep a reference to the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvConfirm1View.setOnClickListener(null);
        tvConfirm1View = null;
    }
}
