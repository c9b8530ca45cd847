/*
 * Connects Install3Fragment to its layout: the constructor finds each annotated view in the source
 * by id, checks its type and stores it in the matching fragment field. The expand label, the
 * abnormal-info block and the save button also get a click listener that forwards the clicked view
 * to onViewClicked, and those three views are kept in fields. unbind sets every fragment field to
 * null, removes the three listeners and drops the views, and it throws if called twice.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class Install3Fragment_ViewBinding implements Unbinder {
    private Install3Fragment target;

    /**
     * Used only by the constructor and unbind, so that unbind can remove the click listeners from
     * these views.
     */
    private View view7f0a0a0d;
    private View view7f0a04a5;
    private View view7f0a00d1;

    public Install3Fragment_ViewBinding(final Install3Fragment target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        // The untyped lookup is used because the same view serves both the field and the click
        // listener; castView then checks its type for the field.
        View view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
        target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
        view7f0a0a0d = view;
        // The debouncing listener holds back rapid repeat clicks, then passes the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlInstallInfo = Utils.findRequiredViewAsType(source, R.id.ll_install_info, "field 'mLlInstallInfo'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
        target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_abnormal_info, "field 'mLlAbnormalInfo' and method 'onViewClicked'");
        target.mLlAbnormalInfo = Utils.castView(view, R.id.ll_abnormal_info, "field 'mLlAbnormalInfo'", MyLinearLayout.class);
        view7f0a04a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above, so a tap on save reaches the bt_save case of onViewClicked.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Install3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mTvExpand = null;
        target.mLlInstallInfo = null;
        target.mGoodsHolder = null;
        target.mRb1 = null;
        target.mRb2 = null;
        target.mRg = null;
        target.mRvRoom = null;
        target.mLlAbnormalInfo = null;
        target.mBtSave = null;

        // Listeners are removed after the fields are set to null, so these views stop calling into
        // a fragment whose bindings are gone.
        view7f0a0a0d.setOnClickListener(null);
        view7f0a0a0d = null;
        view7f0a04a5.setOnClickListener(null);
        view7f0a04a5 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
