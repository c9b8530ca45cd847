/*
 * Binds personal rice-coin records with the reason, time and amount, and marks rows whose isAdd is
 * 1 as selected.
 */
package com.qy.material.ui.main.mine.ricecoin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RiceCoinDetailBean;

import java.util.List;

public class RiceCoinRecordAdapter extends BaseQuickAdapter<RiceCoinDetailBean.DataBean, BaseViewHolder> {


    public RiceCoinRecordAdapter(List<RiceCoinDetailBean.DataBean> data) {
        super(R.layout.item_rice_coin_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceCoinDetailBean.DataBean item) {
        // Set on each bind and true only for isAdd 1, so recycled rows don't carry over the
        // selected look.
        helper.getView(R.id.view_icon).setSelected(item.getIsAdd() == 1);
        helper.getView(R.id.tv_num).setSelected(item.getIsAdd() == 1);
        helper.setText(R.id.tv_remark, item.getReson());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Concatenating with "" keeps setText from reading the amount as a resource id.
        helper.setText(R.id.tv_num, item.getRice()+"");
    }
}
