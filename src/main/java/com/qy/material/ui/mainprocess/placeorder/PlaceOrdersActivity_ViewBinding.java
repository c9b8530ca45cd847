/*
 * ButterKnife binding for PlaceOrdersActivity. It finds each annotated view by id under a root
 * view and stores it in the activity's fields. The three clickable views also get debouncing click
 * listeners, and each forwards to the activity's single onViewClicked, which switches on the view
 * id. unbind clears the fields and detaches the listeners, and can run only once.
 */
package com.qy.material.ui.mainprocess.placeorder;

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

public class PlaceOrdersActivity_ViewBinding implements Unbinder {
    private PlaceOrdersActivity target;

    /**
     * These three fields keep the clickable views so that unbind can remove their listeners later.
     */
    private View view7f0801e1;

    private View view7f08020e;

    private View view7f0801ce;

    public PlaceOrdersActivity_ViewBinding(PlaceOrdersActivity target) {
        // Uses the window's decor view as the root, so the lookups find the views only after the
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public PlaceOrdersActivity_ViewBinding(final PlaceOrdersActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", MyTextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // Looked up as a plain View first because the same view is cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onViewClicked'");
        target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
        view7f0801e1 = view;
        // The debouncing listener filters rapid repeat clicks before handing the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
        target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
        view7f08020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
        target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
        view7f0801ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBatchOperate = Utils.findRequiredViewAsType(source, R.id.ll_batch_operate, "field 'mLlBatchOperate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlaceOrdersActivity target = this.target;
        // A second unbind throws instead of failing silently on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvTypeName = null;
        target.mRv = null;
        target.mTvOperate = null;
        target.mTvSelectAll = null;
        target.mTvSelectNum = null;
        target.mBtConfirm = null;
        target.mLlBatchOperate = null;

        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the activity alive.
        view7f0801e1.setOnClickListener(null);
        view7f0801e1 = null;
        view7f08020e.setOnClickListener(null);
        view7f08020e = null;
        view7f0801ce.setOnClickListener(null);
        view7f0801ce = null;
    }
}
