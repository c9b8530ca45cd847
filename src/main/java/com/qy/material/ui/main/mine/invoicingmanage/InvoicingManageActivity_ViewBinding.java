/*
 * Binds the RecyclerView with id rv into InvoicingManageActivity's mRv field and clears it on
 * unbind. The one-argument constructor looks the view up from the window's decor view.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class InvoicingManageActivity_ViewBinding implements Unbinder {
    private InvoicingManageActivity target;

    @UiThread
    public InvoicingManageActivity_ViewBinding(InvoicingManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoicingManageActivity_ViewBinding(InvoicingManageActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoicingManageActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
