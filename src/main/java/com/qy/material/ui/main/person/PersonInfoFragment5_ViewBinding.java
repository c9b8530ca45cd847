/*
 * Attaches the step view, address labels, edit icons and the four commute radio buttons of
 * PersonInfoFragment5's layout to the fragment. Clicks on five views are routed to its single
 * onViewClicked(View), which tells them apart by id. Every listener is a debouncing one, and
 * unbind clears the fields first and then detaches each listener.
 */
package com.qy.material.ui.main.person;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyRadioButton;
import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class PersonInfoFragment5_ViewBinding implements Unbinder {
    private PersonInfoFragment5 target;

    /**
     * The five clickable views are kept here because rl_home and tv2 have no fragment field, and
     * the others are nulled on the fragment before their listeners are removed.
     */
    private View viewViewEdit1;
    private View viewViewEdit2;
    private View viewTvAddressCompany;
    private View viewRlHome;
    private View viewTv2;

    public PersonInfoFragment5_ViewBinding(final PersonInfoFragment5 target, View source) {
        this.target = target;

        View view;
        target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
        target.mTvAddressHome = Utils.findRequiredViewAsType(source, R.id.tv_address_home, "field 'mTvAddressHome'", TextView.class);
        // The edit icons are bound as plain View fields, with no cast.
        view = Utils.findRequiredView(source, R.id.view_edit1, "field 'mViewEdit1' and method 'onViewClicked'");
        target.mViewEdit1 = view;
        viewViewEdit1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The company address label is both a TextView field and a click source, so one lookup
        // feeds both the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_address_company, "field 'mTvAddressCompany' and method 'onViewClicked'");
        target.mTvAddressCompany = Utils.castView(view, R.id.tv_address_company, "field 'mTvAddressCompany'", TextView.class);
        viewTvAddressCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_edit2, "field 'mViewEdit2' and method 'onViewClicked'");
        target.mViewEdit2 = view;
        viewViewEdit2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio buttons and their group are bound as fields only. Commute changes reach the
        // fragment through the group's own listener, set in init, not through this binding.
        target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", MyRadioButton.class);
        target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", MyRadioButton.class);
        target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'mRb3'", MyRadioButton.class);
        target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'mRb4'", MyRadioButton.class);
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        // rl_home and tv2 are looked up only to receive clicks; a missing view still fails
        // binding, because the lookup is required.
        view = Utils.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
        viewRlHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
        viewTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonInfoFragment5 target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStepView = null;
        target.mTvAddressHome = null;
        target.mViewEdit1 = null;
        target.mTvAddressCompany = null;
        target.mViewEdit2 = null;
        target.mRb1 = null;
        target.mRb2 = null;
        target.mRb3 = null;
        target.mRb4 = null;
        target.mRgType = null;

        // Listeners are removed through the saved views, because the fragment's own references are
        // already null at this point.
        viewViewEdit1.setOnClickListener(null);
        viewViewEdit1 = null;
        viewTvAddressCompany.setOnClickListener(null);
        viewTvAddressCompany = null;
        viewViewEdit2.setOnClickListener(null);
        viewViewEdit2 = null;
        viewRlHome.setOnClickListener(null);
        viewRlHome = null;
        viewTv2.setOnClickListener(null);
        viewTv2 = null;
    }
}
