/*
 * Binds the seven views PlanBaseDetailsActivity uses, looking each up by id under the activity's
 * decor view or under a given root, and nulls them again on unbind. Each lookup is required, so a
 * layout missing one of these ids, or holding a view of another type there, fails at binding time
 * rather than later.
 */
package com.qy.material.ui.main.mine.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class PlanBaseDetailsActivity_ViewBinding implements Unbinder {
    private PlanBaseDetailsActivity target;

    public PlanBaseDetailsActivity_ViewBinding(PlanBaseDetailsActivity target) {
        // The one-argument form searches the whole window content, so the activity's content view
        // must already be set when it is called.
        this(target, target.getWindow().getDecorView());
    }

    public PlanBaseDetailsActivity_ViewBinding(PlanBaseDetailsActivity target, View source) {
        this.target = target;

        target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", NiceImageView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", MyTextView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        PlanBaseDetailsActivity target = this.target;
        // Calling unbind() twice throws; the first call clears the target reference and every
        // bound field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProject = null;
        target.tvProjectName = null;
        target.tvHouseType = null;
        target.tvTime = null;
        target.llContainer = null;
        target.rv = null;
        target.backbar = null;
    }
}
