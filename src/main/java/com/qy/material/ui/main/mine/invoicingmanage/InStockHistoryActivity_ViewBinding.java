/*
 * Binds the stock-in history screen's action bar and list to its fields, and clears them on
 * unbind.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class InStockHistoryActivity_ViewBinding implements Unbinder {
    private InStockHistoryActivity target;

    public InStockHistoryActivity_ViewBinding(InStockHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InStockHistoryActivity_ViewBinding(InStockHistoryActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        // The rv view goes into mRvList; the lookup fails if the id is missing or the view is not
        // a RecyclerView.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InStockHistoryActivity target = this.target;
        // Unbinding twice throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRvList = null;
    }
}
