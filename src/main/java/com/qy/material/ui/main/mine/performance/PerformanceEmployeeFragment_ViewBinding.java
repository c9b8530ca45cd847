/*
 * Binds a PerformanceEmployeeFragment's list and filter label to views found under a given root
 * view. It sends taps on the label to the fragment's onViewClicked through a debouncing listener.
 * On unbind it clears those fields and detaches the listener, so the fragment no longer holds the
 * views.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class PerformanceEmployeeFragment_ViewBinding implements Unbinder {
    private PerformanceEmployeeFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view that received it.
     */
    private View view7f0a0a1c;

    public PerformanceEmployeeFragment_ViewBinding(final PerformanceEmployeeFragment target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The filter view is looked up once, then cast for the field and reused as the click
        // target.
        view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvTaskType' and method 'onViewClicked'");
        target.tvTaskType = Utils.castView(view, R.id.tv_filtrate, "field 'tvTaskType'", MyTextView.class);
        view7f0a0a1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PerformanceEmployeeFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvTaskType = null;

        view7f0a0a1c.setOnClickListener(null);
        view7f0a0a1c = null;
    }
}
