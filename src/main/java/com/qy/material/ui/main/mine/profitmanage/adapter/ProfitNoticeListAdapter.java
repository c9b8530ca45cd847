/*
 * Binds each ProfitNoticeListBean to a notice row showing the project name and a sentence with the
 * expected collection time and amount.
 */
package com.qy.material.ui.main.mine.profitmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ProfitNoticeListBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class ProfitNoticeListAdapter extends BaseQuickAdapter<ProfitNoticeListBean, BaseViewHolder> {
    public ProfitNoticeListAdapter(List<ProfitNoticeListBean> list) {
        super(R.layout.item_profit_notice, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitNoticeListBean item) {
        // The primary-style amount is wrapped in an extra font tag with a fixed color, and the
        // whole sentence is parsed once by Html.fromHtml.
        helper.setText(R.id.tv_name, item.getProjectName())
                .setText(R.id.tv_value, Html.fromHtml("预计于 " + item.getCollectionTime() + " 收款<font color='#2E99A4'>" + HtmlUtils.getAmountPrimary(item.getCollectedAmount()) + "</font>元"));
    }

}
