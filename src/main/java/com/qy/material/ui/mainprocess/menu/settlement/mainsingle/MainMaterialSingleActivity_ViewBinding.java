/*
 * Binds MainMaterialSingleActivity's title view and two clickable text views, and releases them
 * again in unbind. The one-argument constructor uses the window's decor view as the root for every
 * lookup. Both clickable views route their debounced clicks to the activity's onViewClicked, which
 * checks the view id. Their references are also kept privately so their listeners can be removed
 * after the activity's fields are cleared.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MainMaterialSingleActivity_ViewBinding implements Unbinder {

    private MainMaterialSingleActivity target;

    public MainMaterialSingleActivity_ViewBinding(MainMaterialSingleActivity target) {
        // The decor view contains the whole window, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public MainMaterialSingleActivity_ViewBinding(MainMaterialSingleActivity target, View source) {
        this.target = target;

        target.mTvChangeType = Utils
                .castView(Utils.findRequiredView(source, R.id.tv_change_type, "field 'mTvChangeType' and method 'onViewClicked'"), R.id.tv_change_type, "field 'mTvChangeType'", MyTextView.class);
        // This copy lets unbind detach the listener after target.mTvChangeType has already been
        // set to null.
        mTvChangeTypeView = target.mTvChangeType;
        target.mTvChangeType
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        target.mTvHistory = Utils
                .castView(Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClicked'"), R.id.tv_history, "field 'mTvHistory'", TextView.class);
        mTvHistoryView = target.mTvHistory;
        target.mTvHistory
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        // The view with id iv_left is bound to the title field as a plain TextView, without a
        // click handler.
        target.mTvTitle = Utils
                .findRequiredViewAsType(source, R.id.iv_left,  "field 'mTvTitle'", TextView.class);
    }

    private View mTvChangeTypeView;
    private View mTvHistoryView;

    @Override
    public void unbind() {
        MainMaterialSingleActivity target = this.target;
        // Calling unbind a second time on the same binding fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvChangeType = null;
        target.mTvHistory = null;
        target.mTvTitle = null;

        // Listeners are cleared through the saved view references because the activity's fields
        // are already null at this point.
        mTvChangeTypeView.setOnClickListener(null);
        mTvChangeTypeView = null;
        mTvHistoryView.setOnClickListener(null);
        mTvHistoryView = null;
    }
}
