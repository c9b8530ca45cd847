/*
 * Binds the stock-in detail screen's views to its fields and releases them again. The one-argument
 * constructor looks the views up in the activity window's decor view, while the two-argument one
 * takes any root view. unbind nulls the same ten fields and may run only once.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class InStockDetailActivity_ViewBinding implements Unbinder {
    /**
     * Screen whose fields were filled; unbind clears it, and that is what marks the binding as
     * released.
     */
    private InStockDetailActivity target;

    public InStockDetailActivity_ViewBinding(InStockDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InStockDetailActivity_ViewBinding(InStockDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from the root or the view has another type, and
        // the quoted field name goes into that error message.
        target.mTvStockUserName = Utils.findRequiredViewAsType(source, R.id.tv_stock_user_name, "field 'mTvStockUserName'", TextView.class);
        target.mTvStockId = Utils.findRequiredViewAsType(source, R.id.tv_stock_id, "field 'mTvStockId'", TextView.class);
        target.mTvPurchId = Utils.findRequiredViewAsType(source, R.id.tv_purch_id, "field 'mTvPurchId'", TextView.class);
        target.mTvPurchDate = Utils.findRequiredViewAsType(source, R.id.tv_purch_date, "field 'mTvPurchDate'", TextView.class);
        target.mTvInStockDate = Utils.findRequiredViewAsType(source, R.id.tv_in_stock_date, "field 'mTvInStockDate'", TextView.class);
        target.mTvPurchUserName = Utils.findRequiredViewAsType(source, R.id.tv_purch_user_name, "field 'mTvPurchUserName'", TextView.class);
        target.mIvStockUserHead = Utils.findRequiredViewAsType(source, R.id.iv_stock_user_head, "field 'mIvStockUserHead'", ImageView.class);
        target.mTvStockTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_total, "field 'mTvStockTotal'", TextView.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InStockDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the screen holds no view references after release.
        target.mTvStockUserName = null;
        target.mTvStockId = null;
        target.mTvPurchId = null;
        target.mTvPurchDate = null;
        target.mTvInStockDate = null;
        target.mTvPurchUserName = null;
        target.mIvStockUserHead = null;
        target.mTvStockTotal = null;
        target.mTl = null;
        target.mRv = null;
    }
}
