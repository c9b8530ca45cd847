/*
 * Binds the activity's action bar view from the layout on construction and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.TransActionBar;

public class InstallGoodsSingleActivity_ViewBinding implements Unbinder {
    private InstallGoodsSingleActivity target;

    public InstallGoodsSingleActivity_ViewBinding(InstallGoodsSingleActivity target) {
        // Without an explicit root view, the lookup runs under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public InstallGoodsSingleActivity_ViewBinding(InstallGoodsSingleActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
    }

    @Override
    public void unbind() {
        InstallGoodsSingleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
    }
}
