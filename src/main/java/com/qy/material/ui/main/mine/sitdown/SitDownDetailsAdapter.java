/*
 * Displays each SitDownItemBean as one group: its name goes in the tv_position label and its
 * sublevel people fill a nested vertical list drawn by SitDownDetailsItemAdapter.
 */
package com.qy.material.ui.main.mine.sitdown;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SitDownItemBean;

import java.util.List;

/**
 * 连坐任务适配器
 */

public class SitDownDetailsAdapter extends BaseQuickAdapter<SitDownItemBean, BaseViewHolder> {

    public SitDownDetailsAdapter(List<SitDownItemBean> data) {
        super(R.layout.item_sit_down, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SitDownItemBean item) {
        helper.setText(R.id.tv_position, item.getName());
        RecyclerView view = helper.getView(R.id.recyclerView);
        // A fresh layout manager and child adapter are made on every bind, so a recycled row shows
        // only the current group's people.
        view.setLayoutManager(new LinearLayoutManager(mContext));
        SitDownDetailsItemAdapter workerAdapter = new SitDownDetailsItemAdapter(item.getSublevel());
        view.setAdapter(workerAdapter);
    }
}
