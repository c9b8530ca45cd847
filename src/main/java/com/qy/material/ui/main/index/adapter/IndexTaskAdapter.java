/*
 * Binds task rows showing the name, the three rewards and the expiry time, with badges for expired
 * and event type 3 tasks.
 */
package com.qy.material.ui.main.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.TaskBean;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class IndexTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public IndexTaskAdapter(List<TaskBean> data) {
        super(R.layout.item_index_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        // Each reward gets a fixed prefix, so a rice coin value of 5 reads "米币 5". The expired
        // label is shown only when isIsExpired is true, and the temp label only when event type is
        // 3.
        helper.setText(R.id.tv_name, item.getTaskName())
                .setText(R.id.tv1, "米币 " + item.getRiceCoin())
                .setText(R.id.tv2, "积分 " + item.getIntegral())
                .setText(R.id.tv3, "人民币 ¥" + item.getPriceMoney())
                .setGone(R.id.tv_label_out_of_date, item.isIsExpired())
                .setGone(R.id.tv_label_temp, item.getEventType() == 3)
                .setText(R.id.tv_time, TimeUtils.transTimeStr(item.getExpirationTime()) + "到期");
        // Registers ll_container as a child click target, so taps reach the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.ll_container);
    }
}
