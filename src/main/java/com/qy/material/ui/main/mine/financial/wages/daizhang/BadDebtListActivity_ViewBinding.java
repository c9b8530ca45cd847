/*
 * Binds BadDebtListActivity's annotated fields to views in its layout and routes clicks on
 * tv_sort, tv_screen and iv_add to the activity's onClick. The constructor looks up each required
 * view, casts it to the field's type and, for the clickable ones, keeps the view so unbind can
 * detach its listener. unbind nulls every field and listener and can run only once per instance.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BadDebtListActivity_ViewBinding implements Unbinder {
    private BadDebtListActivity target;

    /**
     * Kept separately from the target's fields so unbind can still remove the listeners after it
     * has nulled those fields.
     */
    private View tvSortView;
    private View tvScreenView;
    private View ivAddView;

    public BadDebtListActivity_ViewBinding(BadDebtListActivity target) {
        // With only an activity, the whole window's decor view is used as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public BadDebtListActivity_ViewBinding(final BadDebtListActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is missing or has the wrong type, so a layout
        // change surfaces at bind time rather than as a later null.
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
        target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", MyTextView.class);
        tvSortView = view;
        // The debouncing listener ignores rapid repeat taps before forwarding to target.onClick,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onClick'");
        target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", MyTextView.class);
        tvScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BadDebtListActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.tvMoney = null;
        target.tvSort = null;
        target.tvScreen = null;
        target.mTl = null;
        target.rv = null;
        target.ivAdd = null;
        target.refreshLayout = null;

        // Removing the listeners drops their references to the target activity.
        tvSortView.setOnClickListener(null);
        tvSortView = null;
        tvScreenView.setOnClickListener(null);
        tvScreenView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
