/*
 * Shows each history entry as a compact timeline row: the large marker and the time are hidden,
 * the small marker is shown, and the entry's name is set.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialHistoryBean;

import java.util.List;

public class DHMHistoryAdapter extends BaseQuickAdapter<MaterialHistoryBean, BaseViewHolder> {


    public DHMHistoryAdapter(List<MaterialHistoryBean> data) {
        super(R.layout.item_design_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialHistoryBean bean) {
        // The connector line is hidden only on the last row; with three entries, positions 0 and 1
        // show it and position 2 does not.
        helper.setGone(R.id.view_big, false)
                .setGone(R.id.view_small, true)
                .setGone(R.id.tv_time, false)
                .setVisible(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1)
                .setText(R.id.tv_name, bean.getName());
    }
}
