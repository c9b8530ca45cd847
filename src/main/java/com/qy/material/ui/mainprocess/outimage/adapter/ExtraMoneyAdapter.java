/*
 * A read-only list of extra fees, where each row shows a name and an amount formatted by
 * HtmlUtils.getAmountBlack, with no swipe or delete control.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ExtraMoneyBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class ExtraMoneyAdapter extends BaseQuickAdapter<ExtraMoneyBean, BaseViewHolder> {

    public ExtraMoneyAdapter(List<ExtraMoneyBean> data) {
        super(R.layout.item_extra_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtraMoneyBean item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_money, HtmlUtils.getAmountBlack(item.getMoney()));

    }
}
