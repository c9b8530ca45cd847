/*
 * Attaches the activity's action bar to mActionBar by id, and unbind detaches it again;
 * findRequiredViewAsType throws if the layout has no BackActionBar with that id.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CheckHistoryActivity_ViewBinding implements Unbinder {
    private CheckHistoryActivity target;

    public CheckHistoryActivity_ViewBinding(CheckHistoryActivity target) {
        // Without an explicit root view, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CheckHistoryActivity_ViewBinding(CheckHistoryActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        CheckHistoryActivity target = this.target;
        // unbind works once per binder; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mActionBar = null;
    }
}
