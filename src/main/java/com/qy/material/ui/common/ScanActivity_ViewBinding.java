/*
 * Binds ScanActivity's barcode view field by id from a root view, which defaults to the window's
 * decor view, and clears the field in unbind. The lookup fails at bind time if the id is missing
 * or the view has the wrong type, and a second unbind throws.
 */
package com.qy.material.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qy.material.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;
        target.mDbv = Utils.findRequiredViewAsType(source, R.id.dbv, "field 'mDbv'", DecoratedBarcodeView.class);
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDbv = null;
    }
}
