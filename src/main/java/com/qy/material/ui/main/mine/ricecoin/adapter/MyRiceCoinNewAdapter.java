/*
 * Binds company rice-coin records, showing the event, remark, time and amount, and marks rows of
 * type 1 as selected on the icon and amount views.
 */
package com.qy.material.ui.main.mine.ricecoin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RiceCoinDetailBean;

import java.util.List;

public class MyRiceCoinNewAdapter extends BaseQuickAdapter<RiceCoinDetailBean.DataBean, BaseViewHolder> {


    public MyRiceCoinNewAdapter(List<RiceCoinDetailBean.DataBean> data) {
        super(R.layout.item_company_coin_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceCoinDetailBean.DataBean item) {
        // Selection is set on every bind and is true only when type is 1, so a recycled row never
        // keeps the previous row's selected state.
        helper.getView(R.id.view_icon).setSelected(item.getType() == 1);
        helper.getView(R.id.tv_num).setSelected(item.getType() == 1);
        helper.setText(R.id.tv_name, item.getEventName());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Appending "" turns the number into text, so setText does not treat an int as a string
        // resource id.
        helper.setText(R.id.tv_num, item.getRiceCoin() + "");
    }
}
