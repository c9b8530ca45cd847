/*
 * Binds the comment dialog's views by resource id, routes clicks on the input bar and the exit
 * button to onViewClicked, and clears all of it on unbind. The constructor must run after the
 * layout is inflated, because every lookup is required and throws if its id is missing.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;

public class ProductionCommentDialog_ViewBinding implements Unbinder {
    private ProductionCommentDialog target;

    /**
     * Kept so that unbind can detach the click listeners set on them.
     */
    private View etInputView;
    private View ibExitView;

    public ProductionCommentDialog_ViewBinding(ProductionCommentDialog target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        View view;
        // One view backs both the mTvInput field and the click handler, so it is looked up once
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.et_input, "field 'mTvInput' and method 'onViewClicked'");
        target.mTvInput = Utils.castView(view, R.id.et_input, "field 'mTvInput'", TextView.class);
        etInputView = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_exit, "field 'mIbExit' and method 'onViewClicked'");
        target.mIbExit = Utils.castView(view, R.id.ib_exit, "field 'mIbExit'", ImageButton.class);
        ibExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionCommentDialog target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mRefreshLayout = null;
        target.mTvInput = null;
        target.mIbExit = null;
        target.mTvTitle = null;

        // Removing the listeners drops the views' references to the dialog.
        etInputView.setOnClickListener(null);
        etInputView = null;
        ibExitView.setOnClickListener(null);
        ibExitView = null;
    }
}
