/*
 * Lists extra charges as rows of name and formatted amount, and totalMoney adds up the amounts of
 * all rows the adapter currently holds.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class ShowExtraMoneyAdapter extends BaseQuickAdapter<OutImageExtraMoneyBean, BaseViewHolder> {

    public ShowExtraMoneyAdapter(List<OutImageExtraMoneyBean> extraMoneyBeans) {
        super(R.layout.item_show_extra_money, extraMoneyBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutImageExtraMoneyBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_money, HtmlUtils.getAmountBlack(item.getMoney()));
    }

    /**
     * Each money string is converted by Utils.string2Double and accumulated with
     * BigDecimalUtil.add, starting from 0.0, so an empty list totals 0.0.
     */
    public double totalMoney() {
        double money = 0.0;
        for (OutImageExtraMoneyBean extraMoneyBean : getData()) {
            money = BigDecimalUtil.add(money, Utils.string2Double(extraMoneyBean.getMoney()));
        }
        return money;
    }

}
