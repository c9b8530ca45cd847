/*
 * Connects the activity's annotated fields to views from its layout by ID, and routes taps on the
 * confirm and clear buttons to onViewClicked through debouncing click listeners. The constructor
 * fills every field at once. unbind reverses this by nulling the fields and detaching both
 * listeners, and it may run only once per binding.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchSelectGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; cleared by unbind, which uses it to detect a repeated call.
     */
    private PurchSelectGoodsActivity target;

    private View viewConfirm;
    private View viewClear;

    public PurchSelectGoodsActivity_ViewBinding(PurchSelectGoodsActivity target) {
        // Without an explicit source view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public PurchSelectGoodsActivity_ViewBinding(PurchSelectGoodsActivity target, View source) {
        this.target = target;


        // The required lookups throw if an ID is absent or the view has another type, and the
        // field name appears in the message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        // The button views are kept so that unbind can remove their listeners.
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);

        View view2 = Utils.findRequiredView(source, R.id.ib_clear, "field 'ibClear' and method 'onViewClicked'");
        target.ibClear = Utils.castView(view2, R.id.ib_clear, "field 'ibClear'", ImageButton.class);
        viewClear = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchSelectGoodsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvSelectNum = null;
        target.mTvConfirm = null;
        target.mRv = null;
        target.refreshLayout = null;
        target.etSearchText = null;
        target.ibClear = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;

        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
