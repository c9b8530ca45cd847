/*
 * Connects the ranking screen's cycle label and list to the activity. The label is found, cast to
 * MyTextView and given a debouncing click listener that calls onViewClicked; the list is found by
 * id. unbind clears both fields and removes the listener from the saved label view, leaving the
 * activity with no view references.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class PerformanceListActivity_ViewBinding implements Unbinder {
    private PerformanceListActivity target;

    /**
     * Holds the cycle label so unbind can remove its listener.
     */
    private View view7f0a09bb;

    public PerformanceListActivity_ViewBinding(PerformanceListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public PerformanceListActivity_ViewBinding(final PerformanceListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cycle, "field 'mTvCycle' and method 'onViewClicked'");
        target.mTvCycle = Utils.castView(view, R.id.tv_cycle, "field 'mTvCycle'", MyTextView.class);
        view7f0a09bb = view;
        // The debouncing listener suppresses rapid repeat taps, so one burst of taps calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PerformanceListActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCycle = null;
        target.mRv = null;

        view7f0a09bb.setOnClickListener(null);
        view7f0a09bb = null;
    }
}
