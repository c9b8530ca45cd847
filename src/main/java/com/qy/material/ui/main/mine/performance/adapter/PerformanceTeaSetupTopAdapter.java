/*
 * Binds the top summary rows of the team setup screen. Each row shows a task name, a price
 * formatted through HtmlUtils.getAmountPrimary2, and a start - end time range. A divider separates
 * the rows.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PerformanceTeamSetupTopBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class PerformanceTeaSetupTopAdapter extends BaseQuickAdapter<PerformanceTeamSetupTopBean.DepartChartTopVOSBean, BaseViewHolder> {

    public PerformanceTeaSetupTopAdapter(List<PerformanceTeamSetupTopBean.DepartChartTopVOSBean> data) {
        super(R.layout.item_performance_team_setup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceTeamSetupTopBean.DepartChartTopVOSBean item) {
        // The divider is hidden only on the row that is last when it is bound. With 3 rows,
        // positions 0 and 1 show it and position 2 does not.
        helper.setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);
        helper.setText(R.id.tv_title, item.getTaskName())
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary2(item.getTaskTypeTaskPrice()))
                .setText(R.id.tv_time, item.getTaskTypeStartTime() + " - " + item.getTaskTypeEndTime());
    }
}
