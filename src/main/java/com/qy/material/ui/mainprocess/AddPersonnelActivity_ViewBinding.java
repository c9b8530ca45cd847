/*
 * Binds AddPersonnelActivity's views. The constructor looks up each required view and stores it in
 * the matching activity field. It wires the select-all and save buttons to onViewClicked through
 * debouncing listeners, passing the clicked view so the activity can switch on its id. unbind
 * nulls the fields, detaches both listeners and refuses a second call.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddPersonnelActivity_ViewBinding implements Unbinder {
    private AddPersonnelActivity target;

    /**
     * The two buttons are kept here so unbind can detach their listeners.
     */
    private View view7f0a0c35;
    private View view7f0a00d1;

    /**
     * Lookup is rooted at the window's decor view, so the content view must already be set.
     */
    public AddPersonnelActivity_ViewBinding(AddPersonnelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPersonnelActivity_ViewBinding(final AddPersonnelActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from the source tree.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // One found view serves both the field and the click hookup.
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
        target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
        view7f0a0c35 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked reads its id to tell select-all from save.
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        target.mLlMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'mLlMulti'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    }

    @Override
    public void unbind() {
        AddPersonnelActivity target = this.target;
        // Clearing target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.mTvSelectAll = null;
        target.mTvSelectNum = null;
        target.mLlMulti = null;
        target.mBtSave = null;
        target.mTl = null;

        // Listeners are detached before the references are dropped, so the buttons no longer call
        // into the activity.
        view7f0a0c35.setOnClickListener(null);
        view7f0a0c35 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
