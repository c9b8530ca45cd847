/*
 * Connects the views of CeLiangGoodsListActivity to its fields and click handler, and releases
 * them again. The constructor looks up each required view in the source view and assigns it to the
 * target's field. The three clickable views are routed to onViewClicked through ButterKnife's
 * debouncing listener. unbind nulls the fields and listeners, and may run only once.
 */
package com.qy.material.ui.mainprocess.celiang;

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

public class CeLiangGoodsListActivity_ViewBinding implements Unbinder {
    private CeLiangGoodsListActivity target;

    /**
     * References to the clickable views are kept so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View viewBtSave;
    private View viewTvSelectAll;
    private View viewBtConfirm;

    public CeLiangGoodsListActivity_ViewBinding(CeLiangGoodsListActivity target) {
        // With no source given, the activity window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CeLiangGoodsListActivity_ViewBinding(final CeLiangGoodsListActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The save button is both a field and a click source, so it is found once and then cast,
        // letting one View serve both.
        View view = Utils.findRequiredView(source, R.id.bt_save, "field 'mTvOperate' and method 'onViewClicked'");
        target.mTvOperate = Utils.castView(view, R.id.bt_save, "field 'mTvOperate'", TextView.class);
        viewBtSave = view;
        // The debouncing listener drops rapid repeat taps, so a double tap triggers onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBatchOperate = Utils.findRequiredViewAsType(source, R.id.ll_batch_operate, "field 'mLlBatchOperate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
        target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
        viewTvSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        // The confirm button has no field, only the click binding, so it is never cast.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        viewBtConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CeLiangGoodsListActivity target = this.target;
        // A second unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.tvType = null;
        target.mTvOperate = null;
        target.mLlBatchOperate = null;
        target.mTvSelectAll = null;
        target.mTvSelectNum = null;

        viewBtSave.setOnClickListener(null);
        viewBtSave = null;
        viewTvSelectAll.setOnClickListener(null);
        viewTvSelectAll = null;
        viewBtConfirm.setOnClickListener(null);
        viewBtConfirm = null;
    }
}
