/*
 * Binds one calculation line of a budget: project title, subtotal, quantity and five fee amounts,
 * with the subtotal and fees prefixed by the ¥ sign and the quantity shown as is.
 */
package com.qy.material.ui.index.budget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BudgetAllProjectBean;

import java.util.List;

public class BudgetCalculateAdapter extends BaseQuickAdapter<BudgetAllProjectBean.HouseListBean.CalculateListBean, BaseViewHolder> {

    public BudgetCalculateAdapter(List<BudgetAllProjectBean.HouseListBean.CalculateListBean> data) {
        super(R.layout.item_budget_calculate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudgetAllProjectBean.HouseListBean.CalculateListBean item) {
        // In this adapter library setGone's flag means visible, so the divider shows on every row
        // except the last; with three rows, positions 0 and 1 get it and position 2 does not.
        helper.setText(R.id.tv_name, item.getConsProjectTitle())
                .setText(R.id.tv_total_price, "小计: ¥" + item.getCalculateMoney())
                .setText(R.id.tv1, item.getCalculateNum())
                .setText(R.id.tv2, "¥" + item.getMainPeopleFee())
                .setText(R.id.tv3, "¥" + item.getMainProductFee())
                .setText(R.id.tv4, "¥" + item.getSecondProductFee())
                .setText(R.id.tv5, "¥" + item.getPeopleFee())
                .setText(R.id.tv6, "¥" + item.getLossFee())
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }
}
