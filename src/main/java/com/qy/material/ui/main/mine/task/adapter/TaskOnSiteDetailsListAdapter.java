/*
 * Binds each OnSiteInspectionBean with its getGoodsPlatformTypeName and a nested
 * OnSiteInspectionListAdapter over its getInspectionInfoMaterialVOS. That adapter's (position,
 * string) events are forwarded with this row's layout position added in front.
 * TaskOnSiteDetailsAdapter adds its own index in front again, giving outer, middle and inner index
 * plus the string. The name view also works as an expand and collapse toggle for the nested list.
 */
package com.qy.material.ui.main.mine.task.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.OnSiteInspectionBean;
import com.qy.material.listener.OnSelectDismantleListener;

import java.util.List;

public class TaskOnSiteDetailsListAdapter extends BaseQuickAdapter<OnSiteInspectionBean, BaseViewHolder> {
    public OnSelectDismantleListener listener;

    public TaskOnSiteDetailsListAdapter(List<OnSiteInspectionBean> data) {
        super(R.layout.task_on_site_details_list_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OnSiteInspectionBean item) {
        holder.setText(R.id.tv_name, item.getGoodsPlatformTypeName());
        RecyclerView recyclerView = holder.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        OnSiteInspectionListAdapter onSiteInspectionListAdapter = new OnSiteInspectionListAdapter(item.getInspectionInfoMaterialVOS());
        recyclerView.setAdapter(onSiteInspectionListAdapter);
        onSiteInspectionListAdapter.setListener((position, numLeavingStr) -> {
            if (listener != null)
                listener.onGetIndex(holder.getLayoutPosition(), position, numLeavingStr);
        });

        // Every bind resets the row to selected and expanded, so a collapsed row opens again when
        // it is recycled or rebound.
        MyTextView myTextView = holder.getView(R.id.tv_name);
        myTextView.setSelected(true);
        recyclerView.setVisibility(View.VISIBLE);
        myTextView.setOnClickListener(v -> {
            // The selected flag is the only record of the expanded state: clicking a selected name
            // clears it and hides the list with GONE, and a second click restores VISIBLE.
            myTextView.setSelected(!myTextView.isSelected());
            recyclerView.setVisibility(myTextView.isSelected() ? View.VISIBLE : View.GONE);
        });
    }

    public void setListener(OnSelectDismantleListener listener) {
        this.listener = listener;
    }
}
