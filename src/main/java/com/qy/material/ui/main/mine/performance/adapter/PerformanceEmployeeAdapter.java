/*
 * Lists departments. Each row has a tappable title with the department name and count, and a
 * nested vertical list of its employees built with PerformanceEmployeeAdapter2 from the item's sub
 * items. Whether the nested list is open is kept in the item's expanded flag, so a rebind restores
 * both the list's visibility and the up or down arrow. Clicks on an employee row's registered
 * child view are forwarded to itemCheckListener2, and opening a department is reported to
 * itemCheckListener.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PerformanceEmployeeBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.listener.OnItemViewClickListener;

import java.util.List;

public class PerformanceEmployeeAdapter extends BaseQuickAdapter<PerformanceEmployeeBean.DepartListBean, BaseViewHolder> {


    /**
     * Receives the row's layout position and true each time a department is opened. Closing one
     * does not call it.
     */
    public OnItemCheckListener itemCheckListener;
    /**
     * Receives the tapped employee and its position within that department's nested list, not
     * within this adapter.
     */
    public OnItemViewClickListener itemCheckListener2;

    public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public void setItemCheckListener2(OnItemViewClickListener itemCheckListener2) {
        this.itemCheckListener2 = itemCheckListener2;
    }

    public PerformanceEmployeeAdapter(List<PerformanceEmployeeBean.DepartListBean> data) {
        super(R.layout.item_employee_performance_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceEmployeeBean.DepartListBean item) {
        MyTextView textView = helper.getView(R.id.tv_name);
        RecyclerView rv = helper.getView(R.id.rv);
        textView.setText(item.getDepartName() + " (" + item.getCount() + ")");
        // A fresh layout manager and nested adapter are made on every bind, so a recycled row
        // always shows the current item's sub items.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setBackgroundColor(Color.WHITE);
        PerformanceEmployeeAdapter2 mAdapter = new PerformanceEmployeeAdapter2(item.getSubItems());
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With no itemCheckListener2 set, the click is dropped.
                if (itemCheckListener2 != null) {
                    itemCheckListener2.onClick(mAdapter.getData().get(position), position);
                }
            }
        });
        rv.setAdapter(mAdapter);
        int visibility = View.GONE;
        if (item.isExpanded()) {
            // The left drawable stays the same. Only the right arrow follows the expanded state:
            // up when open, down when closed.
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point), null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_black), null);
            visibility = View.VISIBLE;
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point), null, mContext.getResources().getDrawable(R.drawable.icon_arrow_down_black), null);
        }
        rv.setVisibility(visibility);
        // The click changes the views directly instead of rebinding. It updates the item's flag
        // first, so a later rebind agrees with what is on screen.
        textView.setOnClickListener(view -> {
            if (item.isExpanded()) {
                item.setExpanded(false);
                rv.setVisibility(View.GONE);
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point), null, mContext.getResources().getDrawable(R.drawable.icon_arrow_down_black), null);
            } else {
                item.setExpanded(true);
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point), null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_black), null);
                rv.setVisibility(View.VISIBLE);
                if (itemCheckListener != null) {
                    itemCheckListener.onCheckChange(helper.getLayoutPosition(), item.isExpanded());
                }
            }
        });
    }
}
