/*
 * Binds the two view fields of StopWorkInfoActivity and clears them again. The one-argument
 * constructor searches the activity's decor view, while the two-argument one resolves action_bar
 * and tv_tips by id within the given view and casts them. unbind sets them back to null.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class StopWorkInfoActivity_ViewBinding implements Unbinder {
    private StopWorkInfoActivity target;

    public StopWorkInfoActivity_ViewBinding(StopWorkInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StopWorkInfoActivity_ViewBinding(StopWorkInfoActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        StopWorkInfoActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvTips = null;
    }
}
