/*
 * Looks up the template detail screen's action bar, list and save button from its layout, and sets
 * all three to null on unbind.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ContractTempDetailActivity_ViewBinding implements Unbinder {
    private ContractTempDetailActivity target;

    public ContractTempDetailActivity_ViewBinding(ContractTempDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view first.
        this(target, target.getWindow().getDecorView());
    }

    public ContractTempDetailActivity_ViewBinding(ContractTempDetailActivity target, View source) {
        this.target = target;
        // Each lookup fails with a message naming the field if the id is missing or the view has a
        // different type.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mBtSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    }

    @Override
    public void unbind() {
        ContractTempDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw.
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.mBtSave = null;
    }
}
