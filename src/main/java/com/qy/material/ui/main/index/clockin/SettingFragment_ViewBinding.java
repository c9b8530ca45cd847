/*
 * Binds a SettingFragment's views from a given root view. The constructor looks up the add button
 * and two RecyclerViews, stores them in the fragment's fields, and sends debounced clicks on the
 * add button to onViewClicked. unbind undoes this by nulling the fields and removing the click
 * listener, and it throws if called a second time.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    private View view7f0a08e7;

    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_add is not under source, and the message names both the
        // field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", MyTextView.class);
        // The raw view is kept here so that unbind can remove its click listener after the
        // fragment's field is nulled.
        view7f0a08e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
        target.mRvSettingMenu = Utils.findRequiredViewAsType(source, R.id.rv_setting_menu, "field 'mRvSettingMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // target also acts as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAdd = null;
        target.mRvGroup = null;
        target.mRvSettingMenu = null;

        view7f0a08e7.setOnClickListener(null);
        view7f0a08e7 = null;
    }
}
