/*
 * Binds company meter coin records into the shared coin record row, showing the flag as the title,
 * the event name as the remark, the creation time and the amount. Object type 1 sets the icon and
 * amount views selected.
 */
package com.qy.material.ui.main.mine.financial.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CompanyMeterCoinBean;

import java.util.List;

public class CompanyMeterCoinAdapter extends BaseQuickAdapter<CompanyMeterCoinBean.RecordListBean, BaseViewHolder> {

    public CompanyMeterCoinAdapter(List<CompanyMeterCoinBean.RecordListBean> datas) {
        super(R.layout.item_company_coin_record, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyMeterCoinBean.RecordListBean item) {
        helper.getView(R.id.view_icon).setSelected(item.getObjectType()==1);
        helper.getView(R.id.tv_num).setSelected(item.getObjectType()==1);
        helper.setText(R.id.tv_name, item.getFlag());
        helper.setText(R.id.tv_remark, item.getEventName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The amount is shown as it is, with no sign added.
        helper.setText(R.id.tv_num, ""+item.getAmount());
    }

}
