/*
 * Binds the action bar of MaterialsRecycleActivity by id and nulls it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MaterialsRecycleActivity_ViewBinding implements Unbinder {
    private MaterialsRecycleActivity target;

    public MaterialsRecycleActivity_ViewBinding(MaterialsRecycleActivity target) {
        // The search starts at the decor view, so the id can sit anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialsRecycleActivity_ViewBinding(MaterialsRecycleActivity target, View source) {
        this.target = target;

        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        MaterialsRecycleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
    }
}
