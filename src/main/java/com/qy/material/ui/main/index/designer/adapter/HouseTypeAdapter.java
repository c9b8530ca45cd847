/*
 * Renders each house-type option as a title over a nested, read-only list of its value, built by
 * RichEditorAdapter.
 */
package com.qy.material.ui.main.index.designer.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OptionsBean;
import com.qy.material.ui.common.RichEditorAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {
    public HouseTypeAdapter(List<OptionsBean> data) {
        super(R.layout.item_house_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        RecyclerView rvData = helper.getView(R.id.rv_data);
        // With nested scrolling off, the inner list stays static inside the outer scrolling list.
        rvData.setNestedScrollingEnabled(false);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous option's content.
        rvData.setAdapter(new RichEditorAdapter(new ArrayList<>()).setData(item.getValue()).setEditable(false));
        helper.setText(R.id.tv_title, item.getName());
    }
}
