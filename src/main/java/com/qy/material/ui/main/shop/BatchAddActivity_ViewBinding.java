/*
 * Attaches BatchAddActivity's annotated fields to views found under a root view, and forwards
 * clicks on the select-all and add views to its onClick. The one-argument constructor uses the
 * window's decor view as that root. Each required lookup throws if the id is missing or the view
 * has another type, so the layout must contain all of them. unbind nulls the fields and detaches
 * both click listeners, and it may run only once.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class BatchAddActivity_ViewBinding implements Unbinder {
    private BatchAddActivity target;

    /**
     * Holds the select-all view so that unbind can remove its click listener.
     */
    private View view7f0a0c35;
    /**
     * Holds the add button so that unbind can remove its click listener.
     */
    private View view7f0a00a8;

    public BatchAddActivity_ViewBinding(BatchAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BatchAddActivity_ViewBinding(final BatchAddActivity target, View source) {
        this.target = target;

        View view;
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The raw view is looked up first and then cast, because the raw view is also needed to
        // attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
        view7f0a0c35 = view;
        // The debouncing listener suppresses rapid repeated clicks before it forwards a click to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
        target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", MyTextView.class);
        view7f0a00a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llA = Utils.findRequiredViewAsType(source, R.id.llA, "field 'llA'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BatchAddActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.rv = null;
        target.tvSelectAll = null;
        target.tvSelectNum = null;
        target.llMulti = null;
        target.btAdd = null;
        target.llA = null;

        view7f0a0c35.setOnClickListener(null);
        view7f0a0c35 = null;
        view7f0a00a8.setOnClickListener(null);
        view7f0a00a8 = null;
    }
}
