/*
 * Renders goods groups for the signing view. Each group is a title over a nested list of
 * SSDGoodsSignChildAdapter rows, and no status is carried, unlike SSDGoodsAdapter.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SwitchDeliverGoodsListBean;

import java.util.List;

public class SSDGoodsSignAdapter extends BaseQuickAdapter<SwitchDeliverGoodsListBean, BaseViewHolder> {

    public SSDGoodsSignAdapter(List<SwitchDeliverGoodsListBean> data) {
        super(R.layout.item_switch_deliver_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchDeliverGoodsListBean item) {
        helper.setText(R.id.tv_title, item.getTitName());
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        // Nested scrolling is off so the inner list scrolls with the parent.
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter is built on each bind, with only the group's goods list.
        SSDGoodsSignChildAdapter goodsChildAdapter = new SSDGoodsSignChildAdapter(item.getGoodsList());
        rvGoods.setAdapter(goodsChildAdapter);
    }
}
