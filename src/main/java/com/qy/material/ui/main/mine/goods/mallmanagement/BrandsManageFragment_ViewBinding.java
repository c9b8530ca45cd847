/*
 * Finds each annotated view of BrandsManageFragment by id, requires it to be present and casts it
 * to the field's type. The three clickable views, select-all, delete and search, send clicks to
 * onViewClicked through debouncing listeners. unbind nulls the fragment's view fields and removes
 * those listeners. A second unbind throws, because target is already null.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class BrandsManageFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which marks the bindings as cleared.
     */
    private BrandsManageFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View view7f0a0c35;
    private View view7f0a00b1;
    private View view7f0a01e5;

    public BrandsManageFragment_ViewBinding(final BrandsManageFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
        target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
        view7f0a0c35 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are only looked up and typed.
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onViewClicked'");
        target.mBtDelete = Utils.castView(view, R.id.bt_delete, "field 'mBtDelete'", MyTextView.class);
        view7f0a00b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
        target.mTvBrandType = Utils.findRequiredViewAsType(source, R.id.tv_brand_type, "field 'mTvBrandType'", TextView.class);
        target.mTvBrandNum = Utils.findRequiredViewAsType(source, R.id.tv_brand_num, "field 'mTvBrandNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
        target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
        view7f0a01e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so any later call fails the null check.
        BrandsManageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvSelectAll = null;
        target.mTvSelectNum = null;
        target.mBtDelete = null;
        target.mLlDelete = null;
        target.mTvBrandType = null;
        target.mTvBrandNum = null;
        target.mEtSearch = null;

        // Removing the listeners stops the views from holding a reference to the fragment.
        view7f0a0c35.setOnClickListener(null);
        view7f0a0c35 = null;
        view7f0a00b1.setOnClickListener(null);
        view7f0a00b1 = null;
        view7f0a01e5.setOnClickListener(null);
        view7f0a01e5 = null;
    }
}
