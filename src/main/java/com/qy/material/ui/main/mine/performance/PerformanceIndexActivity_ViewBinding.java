/*
 * Binds the index screen's switch, list and status text, searching either the activity's window
 * decor view or a given root view. On unbind it clears those fields again.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.SwitchView;

public class PerformanceIndexActivity_ViewBinding implements Unbinder {
    private PerformanceIndexActivity target;

    public PerformanceIndexActivity_ViewBinding(PerformanceIndexActivity activity) {
        // Uses the whole window as the search root, so the ids may sit anywhere in the activity's
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public PerformanceIndexActivity_ViewBinding(PerformanceIndexActivity target, View source) {
        this.target = target;

        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", SwitchView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        PerformanceIndexActivity target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSv = null;
        target.mRv = null;
        target.mTvStatus = null;
    }
}
