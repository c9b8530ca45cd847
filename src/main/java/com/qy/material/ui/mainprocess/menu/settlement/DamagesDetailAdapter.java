/*
 * Fills each penalty row with the node name, the defaulting party, the price formatted by
 * HtmlUtils.getAmountBlack, and the creation time.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PenalDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class DamagesDetailAdapter extends BaseQuickAdapter<PenalDetailBean, BaseViewHolder> {
    public DamagesDetailAdapter(List<PenalDetailBean> data) {
        super(R.layout.item_damages_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PenalDetailBean item) {
        helper.setText(R.id.tv_title, item.getNodeName())
              .setText(R.id.tv_who, item.getDefaultingWho())
              .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()))
              .setText(R.id.tv_time, item.getCreateTime());
    }
}
