/*
 * Binds the action bar of PreCheckGoodsBatchActivity by view id, searching the window's decor view
 * when no source view is given. unbind clears the field and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PreCheckGoodsBatchActivity_ViewBinding implements Unbinder {
    private PreCheckGoodsBatchActivity target;

    public PreCheckGoodsBatchActivity_ViewBinding(PreCheckGoodsBatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreCheckGoodsBatchActivity_ViewBinding(PreCheckGoodsBatchActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or if it is not a BackActionBar.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        PreCheckGoodsBatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
    }
}
