/*
 * Binds history periods: each shows its name, its start and end times converted by
 * TimeUtils.transTimeStr1 and joined with "~", and its day count followed by the 天 unit.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PeriodHistoryBean;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class PeriodHistoryAdapter extends BaseQuickAdapter<PeriodHistoryBean, BaseViewHolder> {

    public PeriodHistoryAdapter(List<PeriodHistoryBean> data) {
        super(R.layout.item_period_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodHistoryBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, TimeUtils.transTimeStr1(item.getStartTime()) + "~" + TimeUtils.transTimeStr1(item.getEndTime()))
                .setText(R.id.tv_num, item.getNumDay() + "天");
    }
}
