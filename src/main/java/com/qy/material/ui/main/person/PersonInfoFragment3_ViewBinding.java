/*
 * Attaches the step view, list and add button of PersonInfoFragment3's layout to its fields, and
 * forwards add-button clicks to onViewClicked through a debouncing listener; unbind reverses all
 * of it.
 */
package com.qy.material.ui.main.person;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class PersonInfoFragment3_ViewBinding implements Unbinder {
    private PersonInfoFragment3 target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has been
     * cleared.
     */
    private View viewFlAdd;

    public PersonInfoFragment3_ViewBinding(final PersonInfoFragment3 target, View source) {
        this.target = target;

        View view;
        target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The add button is looked up once and serves as both the mFlAdd field and the click
        // source.
        view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
        target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
        viewFlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonInfoFragment3 target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStepView = null;
        target.mRv = null;
        target.mFlAdd = null;

        viewFlAdd.setOnClickListener(null);
        viewFlAdd = null;
    }
}
