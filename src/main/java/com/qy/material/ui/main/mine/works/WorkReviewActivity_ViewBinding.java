/*
 * Fills WorkReviewActivity's four annotated view fields from a root view and clears them again.
 * The one-argument constructor uses the activity window's decor view as root; each lookup finds
 * the id and casts it to the field's type, naming the field in the error if the view is absent or
 * of another type. unbind is single-use: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class WorkReviewActivity_ViewBinding implements Unbinder {
    private WorkReviewActivity target;

    public WorkReviewActivity_ViewBinding(WorkReviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkReviewActivity_ViewBinding(WorkReviewActivity target, View source) {
        this.target = target;

        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tv'", MyTextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WorkReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.tl = null;
        target.tv = null;
        target.vp = null;
    }
}
