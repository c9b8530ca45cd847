/*
 * Binds each sales-statistics category row: image, name with keyword highlighting from the base
 * adapter, goods count, total sales quantity and total sales money. Two flags set through
 * setSelected decide which of the two figures is drawn in the primary colour; the other is drawn
 * in color_222.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class SalesStatisticsCategoryAdapter extends BaseKeyHighLightAdapter<SalesStatisticsBean.DataBean, BaseViewHolder> {
    private boolean tvSales=true;
    private boolean tvSalesNum=false;
    public SalesStatisticsCategoryAdapter(@Nullable List<SalesStatisticsBean.DataBean> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesStatisticsBean.DataBean item) {
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getName());
        // Shows "contains N items"; for example, a goodsNum of 12 gives 包含12件商品.
        helper.setText(R.id.tv_contain_num, "包含" + item.getGoodsNum() + "件商品");
        helper.setText(R.id.tv_num, item.getTotalSalesNum()+"");
        helper.setTextColor(R.id.tv_num,tvSales ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.color_222));
        helper.setTextColor(R.id.tv_money,tvSalesNum ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.color_222));
        helper.setText(R.id.tv_money, item.getTotalSalesMoney());

    }
    /**
     * Only stores the flags. Rows already on screen keep their colours until they are bound again,
     * so callers must refresh the list after calling this.
     */
    public void setSelected(boolean tvSales,boolean tvSalesNum){

        this.tvSales=tvSales;
        this.tvSalesNum=tvSalesNum;

    }
}
