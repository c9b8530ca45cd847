/*
 * Connects the activity's annotated fields to views under a root view and routes clicks on seven
 * of them to onViewClicked, then undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the root. Every lookup is required, so a missing id or a wrong view type
 * fails during binding with the quoted field name in the message. unbind can run once; the target
 * field doubles as the marker of whether bindings are live.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class OrganizationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so a second unbind sees null and throws.
     */
    private OrganizationActivity target;

    public OrganizationActivity_ViewBinding(OrganizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrganizationActivity_ViewBinding(OrganizationActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'mIvCompanyLogo'", NiceImageView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        target.mTvPopulation = Utils.findRequiredViewAsType(source, R.id.tv_population, "field 'mTvPopulation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_label0, "field 'mTvLabel0' and method 'onViewClicked'");
        target.mTvLabel0 = Utils.castView(view, R.id.tv_label0, "field 'mTvLabel0'", TextView.class);
        // Kept separately so unbind can still remove the listener after the activity's field has
        // been nulled.
        tvLabel0ClickView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
        // onViewClicked, where the view id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_label1, "field 'mTvLabel1' and method 'onViewClicked'");
        target.mTvLabel1 = Utils.castView(view, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
        tvLabel1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_label2, "field 'mTvLabel2' and method 'onViewClicked'");
        target.mTvLabel2 = Utils.castView(view, R.id.tv_label2, "field 'mTvLabel2'", TextView.class);
        tvLabel2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Label3 gets no listener, which matches its absence from the activity's click list, so
        // the deepest breadcrumb label is never a back link.
        target.mTvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'mTvLabel3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_department, "field 'mIvEditDepartment' and method 'onViewClicked'");
        target.mIvEditDepartment = Utils.castView(view, R.id.iv_edit_department, "field 'mIvEditDepartment'", ImageButton.class);
        editDepartmentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'mRvDepartment'", RecyclerView.class);
        target.mRvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'mRvPerson'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fab_batch, "field 'mFabBatch' and method 'onViewClicked'");
        // mFabBatch is declared as a plain View, so no cast is needed.
        target.mFabBatch = view;
        fabBatchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_department, "field 'mTvAddDepartment' and method 'onViewClicked'");
        target.mTvAddDepartment = Utils.castView(view, R.id.tv_add_department, "field 'mTvAddDepartment'", TextView.class);
        addDepartmentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_subdivisions, "field 'mTvAddSubdivisions' and method 'onViewClicked'");
        target.mTvAddSubdivisions = Utils.castView(view, R.id.tv_add_subdivisions, "field 'mTvAddSubdivisions'", TextView.class);
        addSubdivisionsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlAddDepartment = Utils.findRequiredViewAsType(source, R.id.ll_add_department, "field 'mLlAddDepartment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrganizationActivity target = this.target;
        // Clearing the target before anything else makes repeated unbind calls fail with
        // IllegalStateException instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views.
        target.mActionBar = null;
        target.mIvCompanyLogo = null;
        target.mTvCompanyName = null;
        target.mTvPopulation = null;
        target.mTvLabel0 = null;
        target.mTvLabel1 = null;
        target.mTvLabel2 = null;
        target.mTvLabel3 = null;
        target.mIvEditDepartment = null;
        target.mRvDepartment = null;
        target.mRvPerson = null;
        target.mFabBatch = null;
        target.mTvAddDepartment = null;
        target.mTvAddSubdivisions = null;
        target.mLlAddDepartment = null;

        // Detaches each listener so the views no longer hold a reference back to the activity
        // through onViewClicked.
        tvLabel0ClickView.setOnClickListener(null);
        tvLabel0ClickView = null;
        tvLabel1ClickView.setOnClickListener(null);
        tvLabel1ClickView = null;
        tvLabel2ClickView.setOnClickListener(null);
        tvLabel2ClickView = null;
        editDepartmentClickView.setOnClickListener(null);
        editDepartmentClickView = null;
        fabBatchClickView.setOnClickListener(null);
        fabBatchClickView = null;
        addDepartmentClickView.setOnClickListener(null);
        addDepartmentClickView = null;
        addSubdivisionsClickView.setOnClickListener(null);
        addSubdivisionsClickView = null;
    }

    /**
     * Hold the clickable views between binding and unbind; they are null after unbind.
     */
    private View tvLabel0ClickView;
    private View tvLabel1ClickView;
    private View tvLabel2ClickView;
    private View editDepartmentClickView;
    private View fabBatchClickView;
    private View addDepartmentClickView;
    private View addSubdivisionsClickView;
}
