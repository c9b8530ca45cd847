/*
 * ButterKnife binding that finds the action bar by id and stores it in PlaceOrdersDetail1Activity;
 * unbind clears it and throws if called a second time.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PlaceOrdersDetail1Activity_ViewBinding implements Unbinder {
    private PlaceOrdersDetail1Activity target;

    public PlaceOrdersDetail1Activity_ViewBinding(PlaceOrdersDetail1Activity target) {
        // The decor view is the search root, so the binding has to run after the layout has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PlaceOrdersDetail1Activity_ViewBinding(PlaceOrdersDetail1Activity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    }

    @Override
    public void unbind() {
        PlaceOrdersDetail1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
    }
}
