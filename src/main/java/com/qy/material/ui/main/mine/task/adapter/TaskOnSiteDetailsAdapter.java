/*
 * Renders one row per OnSiteInspectionBean group, showing its getGoodsPidPlatformTypeName and a
 * nested vertical list of the group's getInspectionInfoMaterialVOS, drawn by
 * TaskOnSiteDetailsListAdapter. Events from the nested adapter are passed up with this row's
 * layout position added in front, so the listener set through setListener receives outer index,
 * inner indices and the string.
 */
package com.qy.material.ui.main.mine.task.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OnSiteInspectionBean;
import com.qy.material.listener.OnSelectThressDismantleListener;

import java.util.List;

public class TaskOnSiteDetailsAdapter extends BaseQuickAdapter<OnSiteInspectionBean, BaseViewHolder> {
    public OnSelectThressDismantleListener listener;

    public TaskOnSiteDetailsAdapter(List<OnSiteInspectionBean> data) {
        super(R.layout.task_on_site_details_recycler_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, OnSiteInspectionBean item) {
        holder.setText(R.id.tv_name, item.getGoodsPidPlatformTypeName());
        RecyclerView recyclerView = holder.getView(R.id.rv);
        // A fresh layout manager and adapter are built on every bind, so a recycled row never
        // keeps the previous item's inner list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        TaskOnSiteDetailsListAdapter taskOnSiteDetailsListAdapter = new TaskOnSiteDetailsListAdapter(item.getInspectionInfoMaterialVOS());
        recyclerView.setAdapter(taskOnSiteDetailsListAdapter);
        taskOnSiteDetailsListAdapter.setListener((position, position2, numLeavingStr) -> {
            // The listener and holder.getLayoutPosition() are both read when the event fires, so a
            // listener set after binding still receives it, along with the row's current position.
            if (listener != null)
                listener.onGetIndex(holder.getLayoutPosition(), position, position2, numLeavingStr);
        });
    }

    public void setListener(OnSelectThressDismantleListener listener) {
        this.listener = listener;
    }
}
