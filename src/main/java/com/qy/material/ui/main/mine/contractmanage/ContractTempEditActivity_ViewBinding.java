/*
 * Looks up the template edit screen's action bar, list and save button, and routes save clicks to
 * the activity's onViewClicked. On unbind it sets the fields to null and removes the click
 * listener from the stored button reference.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ContractTempEditActivity_ViewBinding implements Unbinder {
    private ContractTempEditActivity target;

    /**
     * Kept apart from the activity field so unbind can still remove the listener after the
     * target's fields are cleared.
     */
    private View btSaveView;

    public ContractTempEditActivity_ViewBinding(ContractTempEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractTempEditActivity_ViewBinding(final ContractTempEditActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The save view is looked up once without a type and then cast for the field, so the field
        // and the click listener share the same instance.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
        btSaveView = view;
        // The debouncing listener drops rapid repeat clicks, which limits double saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContractTempEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.mBtSave = null;

        // Removing the listener stops the button from holding a reference to the activity after
        // unbind.
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
