/*
 * Looks up the individual screen's action bar, avatar, name, position and record list by id. Each
 * view is cast to its field's type and assigned to the activity. On unbind the same fields are set
 * back to null, so the activity no longer holds the views.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.CircleImageView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PerformanceIndividualActivity_ViewBinding implements Unbinder {
    private PerformanceIndividualActivity target;

    public PerformanceIndividualActivity_ViewBinding(PerformanceIndividualActivity activity) {
        // The activity form searches the window's decor view, which contains the content layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public PerformanceIndividualActivity_ViewBinding(PerformanceIndividualActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PerformanceIndividualActivity target = this.target;
        // Guards against a second unbind, which would find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvPosition = null;
        target.mRv = null;
    }
}
