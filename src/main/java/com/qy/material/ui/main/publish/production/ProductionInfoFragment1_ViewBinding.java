/*
 * Looks up the step header and the form list by id when the fragment's view is bound, and nulls
 * both on unbind; a second unbind throws because target was cleared by the first.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class ProductionInfoFragment1_ViewBinding implements Unbinder {
    private ProductionInfoFragment1 target;

    public ProductionInfoFragment1_ViewBinding(ProductionInfoFragment1 target, View source) {
        this.target = target;

        // Both views are required, so binding fails here if the layout lacks either id.
        target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductionInfoFragment1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStepView = null;
        target.mRv = null;
    }
}
