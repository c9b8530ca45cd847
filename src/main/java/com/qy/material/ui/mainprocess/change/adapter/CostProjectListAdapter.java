/*
 * Binds each cost item's name and its money value, formatted through HtmlUtils.getAmountPrimary,
 * to one list row.
 */
package com.qy.material.ui.mainprocess.change.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ConstructionDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class CostProjectListAdapter extends BaseQuickAdapter< ConstructionDetailBean.OtherMsgBean.DataBean, BaseViewHolder> {
    public CostProjectListAdapter( List<ConstructionDetailBean.OtherMsgBean.DataBean> data) {
        super(R.layout.item_cost_project_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ConstructionDetailBean.OtherMsgBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The raw money value is passed to HtmlUtils.getAmountPrimary for formatting, and its
        // result is set as the row's text.
        helper.setText(R.id.tv_money, HtmlUtils.getAmountPrimary(item.getMoney()));
    }
}
