/*
 * Attaches the step view and list of PersonInfoFragment4's layout to its fields, failing at bind
 * time if either is missing; unbind clears them and throws if called twice.
 */
package com.qy.material.ui.main.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class PersonInfoFragment4_ViewBinding implements Unbinder {
    private PersonInfoFragment4 target;

    public PersonInfoFragment4_ViewBinding(PersonInfoFragment4 target, View source) {
        this.target = target;

        // Both lookups check the view's type as well as its presence.
        target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonInfoFragment4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStepView = null;
        target.mRv = null;
    }
}
