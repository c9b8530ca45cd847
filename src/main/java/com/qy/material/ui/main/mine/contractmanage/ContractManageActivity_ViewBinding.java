/*
 * Looks up the recycler view by id when the activity is bound and releases it on unbind.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ContractManageActivity_ViewBinding implements Unbinder {
    private ContractManageActivity target;

    public ContractManageActivity_ViewBinding(ContractManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractManageActivity_ViewBinding(ContractManageActivity target, View source) {
        this.target = target;
        // The lookup fails instead of returning null if the layout has no view with this id, or if
        // that view is not a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.mRv = null;
    }
}
