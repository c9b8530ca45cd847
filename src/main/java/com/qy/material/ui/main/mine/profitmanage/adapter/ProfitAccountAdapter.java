/*
 * Binds one worker per row in the horizontal list that the collection-info adapter nests for its
 * THREE tab. Each row shows an avatar loaded by URL, a name-and-role line and an amount.
 */
package com.qy.material.ui.main.mine.profitmanage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProfitCollectionInfoBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class ProfitAccountAdapter extends BaseQuickAdapter<ProfitCollectionInfoBean.NodeListBean.WorkerListBean, BaseViewHolder> {

    public ProfitAccountAdapter(List<ProfitCollectionInfoBean.NodeListBean.WorkerListBean> data) {
        super(R.layout.item_profit_account_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitCollectionInfoBean.NodeListBean.WorkerListBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_head));
        // The name line joins the worker name and roles with " | ", so a null roles value prints
        // as the text null. The amount uses getAmountGrayPreText with an empty prefix.
        helper.setText(R.id.tv_name, item.getWorkerName() + " | " + item.getRoles())
                .setText(R.id.tv_price, HtmlUtils.getAmountGrayPreText("", item.getMoney()));

    }
}
