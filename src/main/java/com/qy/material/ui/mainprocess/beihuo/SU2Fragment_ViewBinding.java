/*
 * Binds SU2Fragment's tab bar, list, button row and tip view under a given root, and routes clicks
 * on btn_own and btn_material to the fragment's onClick(View). The two buttons are bound only for
 * clicks, so the fragment has no fields for them; their Views are kept here so unbind can remove
 * the listeners. unbind clears everything once and throws on a repeat call.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;

public class SU2Fragment_ViewBinding implements Unbinder {
    private SU2Fragment target;

    private View btnOwnView;
    private View btnMaterialView;

    public SU2Fragment_ViewBinding(final SU2Fragment target, View source) {
        this.target = target;

        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", ShapeTextView.class);
        // A missing btn_own throws IllegalStateException, so the layout must contain both buttons
        // even when llBtn is hidden.
        View view = Utils.findRequiredView(source, R.id.btn_own, "method 'onClick'");
        btnOwnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the fragment's onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_material, "method 'onClick'");
        btnMaterialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SU2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTl = null;
        target.rv = null;
        target.llBtn = null;
        target.tvTips = null;

        // Removing the listeners drops their references to the fragment.
        btnOwnView.setOnClickListener(null);
        btnOwnView = null;
        btnMaterialView.setOnClickListener(null);
        btnMaterialView = null;
    }
}
