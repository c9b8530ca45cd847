/*
 * Shows each house-type menu item as a title over a three-column grid of its photos and videos,
 * with editing turned off.
 */
package com.qy.material.ui.main.index.designer.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HouseTypeMenuItemBean;
import com.qy.material.ui.common.PhotoVideoAdapter;

import java.util.List;

public class HouseTypeMenuAdapter extends BaseQuickAdapter<HouseTypeMenuItemBean, BaseViewHolder> {
    public HouseTypeMenuAdapter(List<HouseTypeMenuItemBean> data) {
        super(R.layout.item_house_type_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeMenuItemBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        PhotoVideoAdapter adapter = new PhotoVideoAdapter(item.getList(), mContext).setEditable(false);
        // A tap on any grid cell is reported as a tap on this row. The outer listener gets this
        // adapter, the grid view and the row's layout position, read at tap time, not the cell's
        // position. Nothing happens if no outer listener is set.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(HouseTypeMenuAdapter.this, rvPic, helper.getLayoutPosition());
            }
        });
        rvPic.setAdapter(adapter);
    }
}
