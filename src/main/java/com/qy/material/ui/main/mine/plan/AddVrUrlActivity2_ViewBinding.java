/*
 * Wires the two edit fields of AddVrUrlActivity2 to views found by id under the activity's decor
 * view, or under a given root, and clears them again on unbind.
 */
package com.qy.material.ui.main.mine.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;

public class AddVrUrlActivity2_ViewBinding implements Unbinder {
    private AddVrUrlActivity2 target;

    public AddVrUrlActivity2_ViewBinding(AddVrUrlActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddVrUrlActivity2_ViewBinding(AddVrUrlActivity2 target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyEditText.class);
        target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", MyEditText.class);
    }

    @Override
    public void unbind() {
        AddVrUrlActivity2 target = this.target;
        // A second unbind() throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etUrl = null;
    }
}
