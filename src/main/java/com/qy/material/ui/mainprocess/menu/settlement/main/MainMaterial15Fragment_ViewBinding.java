/*
 * Wires the views of MainMaterial15Fragment's layout into its fields and routes clicks on three of
 * them to the fragment's onViewClicked, then undoes both in unbind. The constructor runs with the
 * inflated root view as source, and every lookup is required, so a layout missing any listed id
 * stops binding with an error. The three clickable views are also kept in fields of their own so
 * that unbind can detach their listeners. After unbind, target is null and a second call throws.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MainMaterial15Fragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private MainMaterial15Fragment target;

    /**
     * Holds the add-money frame so unbind can remove its click listener; the next two view fields
     * do the same for the more text and the save button.
     */
    private View view7f0a0254;

    private View view7f0a0afe;

    private View view7f0a00d1;

    public MainMaterial15Fragment_ViewBinding(final MainMaterial15Fragment target, View source) {
        this.target = target;

        // Each required lookup finds the id under source and casts it to the given class, failing
        // with an error that quotes the field text if the view is absent or of another type.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'mLlReject'", MyLinearLayout.class);
        target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", MyLinearLayout.class);
        View view;
        // Clickable views are fetched once as a plain View, so the same instance is cast into the
        // field, given the listener and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.fl_add_money, "field 'mFlAddMoney' and method 'onViewClicked'");
        target.mFlAddMoney = Utils.castView(view, R.id.fl_add_money, "field 'mFlAddMoney'", FrameLayout.class);
        view7f0a0254 = view;
        // The debouncing listener ignores rapid repeat clicks, then hands the view to
        // onViewClicked, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.mRvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'mRvExtra'", RecyclerView.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        view7f0a0afe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
        target.layoutExtraMoney = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'layoutExtraMoney'", LinearLayout.class);
        target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_payAmount_total, "field 'tvAmountTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        MainMaterial15Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail at the check above instead
        // of nulling the fields a second time.
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views of a layout that is being
        // torn down.
        target.mTvTips = null;
        target.mLlReject = null;
        target.mLlReceive = null;
        target.mFlAddMoney = null;
        target.mRvExtra = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mBtSave = null;
        target.mTvPermissionTips = null;
        target.layoutExtraMoney = null;
        target.tvAmountTotal = null;

        // Removing the listeners breaks the reference each anonymous listener keeps to target.
        view7f0a0254.setOnClickListener(null);
        view7f0a0254 = null;
        view7f0a0afe.setOnClickListener(null);
        view7f0a0afe = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
