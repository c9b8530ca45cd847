/*
 * Renders each goods group as a title row over a nested list. The nested list is given a fresh
 * child adapter and the status string, and the child adapter uses the status to decide whether
 * remarks appear.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SwitchDeliverGoodsListBean;

import java.util.List;

public class SSDGoodsAdapter extends BaseQuickAdapter<SwitchDeliverGoodsListBean, BaseViewHolder> {

    /**
     * Not read here; it is forwarded unchanged to every child adapter.
     */
    String status;

    public SSDGoodsAdapter(List<SwitchDeliverGoodsListBean> data, String status) {
        super(R.layout.item_switch_deliver_goods, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchDeliverGoodsListBean item) {
        helper.setText(R.id.tv_title, item.getTitName());
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        // Turned off so the inner list scrolls along with the outer list instead of on its own.
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter is created on every bind, even when a recycled row is reused.
        SSDGoodsChildAdapter goodsChildAdapter = new SSDGoodsChildAdapter(item.getGoodsList(),status);
        rvGoods.setAdapter(goodsChildAdapter);
    }
}
