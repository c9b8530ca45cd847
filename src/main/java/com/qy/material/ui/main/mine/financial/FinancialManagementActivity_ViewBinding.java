/*
 * Looks up rv and backbar by id in a source view and stores them in the activity's fields, and
 * unbind clears them again. No listeners are attached, so no views are kept here. Because unbind
 * clears target first, it can run only once.
 */
package com.qy.material.ui.main.mine.financial;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class FinancialManagementActivity_ViewBinding implements Unbinder {
    private FinancialManagementActivity target;


    public FinancialManagementActivity_ViewBinding(FinancialManagementActivity target) {
        // The decor view is the search root, so this must run after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public FinancialManagementActivity_ViewBinding(final FinancialManagementActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        FinancialManagementActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rv = null;
        target.backbar = null;

    }
}
