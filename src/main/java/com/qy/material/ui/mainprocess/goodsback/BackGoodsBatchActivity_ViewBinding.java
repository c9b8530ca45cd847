/*
 * Finds BackGoodsBatchActivity's action bar in its layout, stores it in the activity's field, and
 * clears the field again on unbind.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class BackGoodsBatchActivity_ViewBinding implements Unbinder {
    private BackGoodsBatchActivity target;

    public BackGoodsBatchActivity_ViewBinding(BackGoodsBatchActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's layout
        // must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public BackGoodsBatchActivity_ViewBinding(BackGoodsBatchActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        BackGoodsBatchActivity target = this.target;
        // A null target means unbind has already run, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
    }
}
