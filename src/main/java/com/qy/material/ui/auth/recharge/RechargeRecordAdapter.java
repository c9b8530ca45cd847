/*
 * Fills each item_recharge_record row from a RechargeRecordBean: plan name, paid amount formatted
 * by HtmlUtils, and labelled expiry and opening times.
 */
package com.qy.material.ui.auth.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RechargeRecordBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordBean, BaseViewHolder> {
    public RechargeRecordAdapter(List<RechargeRecordBean> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean bean) {
        // The text labels are added here; the bean supplies only the raw time and amount values.
        helper.setText(R.id.tv_name, bean.getVipName())
                .setText(R.id.tv_limit, HtmlUtils.getAmountBlack(bean.getPayMoney()))
                .setText(R.id.tv_start_time, "有效期至:  " + bean.getExpiredTime())
                .setText(R.id.tv_end_time, "开通时间:  " + bean.getOpenTime());

    }
}
