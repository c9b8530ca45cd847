/*
 * Binds a SKU row of the statistics detail screen into the commodity item layout, showing spec
 * name, sales quantity, money and thumbnail.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.StatisticalDetailsBean;
import com.qy.material.util.DigitalConversionUtil;

import java.util.List;

/**
 * 商品的
 */

public class StatisticalDetailsGoodsAdapter extends BaseQuickAdapter<StatisticalDetailsBean.SkuListBean, BaseViewHolder> {
    public StatisticalDetailsGoodsAdapter(@Nullable List<StatisticalDetailsBean.SkuListBean> data) {
        super(R.layout.item_commodity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticalDetailsBean.SkuListBean item) {

        // The title is hidden, so each row is identified by its spec name alone.
        helper.setGone(R.id.tv_title,false);
        helper.setText(R.id.tv_attr, item.getGoodsSpecName());
        helper.setText(R.id.tv_num, item.getTotalSalesNum()+"");
        // The money is passed through DigitalConversionUtil.formatBigNum with the "w" argument,
        // unlike the other adapters, which show the raw string.
        helper.setText(R.id.tv_money, DigitalConversionUtil.formatBigNum(item.getTotalSalesMoney(),"","w"));
        GlideUtil.showWithUrl(item.getThumbnail(),(ImageView) helper.getView(R.id.iv_img));
    }
}
