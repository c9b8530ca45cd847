/*
 * Binds the action bar with id action_bar into MaterialsLossActivity's actionBar field and nulls
 * it again on unbind. The single-argument constructor looks the view up from the window's decor
 * view.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MaterialsLossActivity_ViewBinding implements Unbinder {
    private MaterialsLossActivity target;

    @UiThread
    public MaterialsLossActivity_ViewBinding(MaterialsLossActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialsLossActivity_ViewBinding(MaterialsLossActivity target, View source) {
        this.target = target;

        // ButterKnife throws if action_bar is missing or is not a BackActionBar.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialsLossActivity target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
    }
}
