/*
 * Binds cash balance records into the company coin record row, showing title, time and a signed
 * amount with the remark line hidden. Object type 1 marks an incoming record and sets both the
 * icon and the amount views selected.
 */
package com.qy.material.ui.main.mine.financial.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RiceCoinRechargeBean;
import com.qy.material.event.ChoiceEvent;
import com.qy.material.util.GsonUtil;

import java.util.List;

public class CashBalanceAdapter extends BaseQuickAdapter<RiceCoinRechargeBean.DataBean, BaseViewHolder> {

    public CashBalanceAdapter(List<RiceCoinRechargeBean.DataBean> datas) {
        super(R.layout.item_company_coin_record, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceCoinRechargeBean.DataBean item) {
        ChoiceEvent objectSource = GsonUtil.jsonToBean(item.getObjectSource(), ChoiceEvent.class);
        helper.getView(R.id.view_icon).setSelected(item.getObjectType()==1);
        helper.getView(R.id.tv_num).setSelected(item.getObjectType()==1);
        helper.setGone(R.id.tv_remark, false);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getObjectTime());
        // Any type other than 1 is shown as outgoing; for example, amount 50 with type 2 is shown
        // as "-50".
        helper.setText(R.id.tv_num,item.getObjectType()==1?"+"+item.getAmount():"-"+item.getAmount());

    }

}
