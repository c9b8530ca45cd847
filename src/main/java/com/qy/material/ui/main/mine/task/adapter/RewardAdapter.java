/*
 * Shows RewardBean items in item_handover_44, but convert reads nothing from the item. Every row
 * gets the same fixed attendance label, date text and the value 80 for coin, integral and money.
 */
package com.qy.material.ui.main.mine.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RewardBean;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardBean, BaseViewHolder> {

    public RewardAdapter(List<RewardBean> data) {
        super(R.layout.item_handover_44, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean item) {

        helper.setText(R.id.tv_attendance_name,"考勤迟到")
                .setText(R.id.tv_attendance_time,"xx年月日")
                .setText(R.id.tv_attendance_coin,"80")
                .setText(R.id.tv_attendance_integral,"80")
                .setText(R.id.tv_attendance_rmb,"80");
    }
}
