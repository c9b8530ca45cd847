/*
 * Binds one company row of the statistics detail screen: logo, name, composite score, star rating,
 * and total sales quantity and money. The two totals are rendered as HTML so each figure appears
 * bold in #222222.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.StatisticalDetailsBean;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import java.util.List;

/**
 * 企业的
 */

public class StatisticalDetailsCompanyAdapter extends BaseQuickAdapter<StatisticalDetailsBean.CooDecorationsBean, BaseViewHolder> {
    public StatisticalDetailsCompanyAdapter(@Nullable List<StatisticalDetailsBean.CooDecorationsBean> data) {
        super(R.layout.item_company_statisticails, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticalDetailsBean.CooDecorationsBean item) {
        GlideUtil.showWithUrl(item.getDecorationLogo(), (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_shop_name,item.getDecorationName());
        MyTextView textView = helper.getView(R.id.tv_shop_name);
        // Sets the name's right drawable to bg_null and hides the super label, two parts of the
        // shared row layout that this row does not use.
        textView.setDrawableRight(R.drawable.bg_null);
        helper.setGone(R.id.iv_label_super,false);
        helper.setText(R.id.tv_follower_num,item.getCompositeIndex()+"分");
        AndRatingBar ratingBar = helper.getView(R.id.star_level);
        // The star level arrives as a string and is parsed here. The data must hold a number such
        // as "4.5"; a null or non-numeric value makes parseFloat throw.
        ratingBar.setRating(Float.parseFloat(item.getStarLevel()));
        // A total of 320, for example, renders as 总销量(件) followed by a bold 320. The label text
        // keeps the view's own colour.
        helper.setText(R.id.tv_all_sale, Html.fromHtml("总销量(件) <font color='#222222'><strong>"+item.getTotalSalesNum()+"</font></strong>"));
        helper.setText(R.id.tv_all_sale_num,Html.fromHtml("总销售额(元) <font color='#222222'><strong>"+item.getTotalSalesMoney()+"</font></strong>"));

    }
}
