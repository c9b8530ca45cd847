/*
 * Binds a commodity row for sales statistics: title with keyword highlighting, optional spec text,
 * sales quantity, sales money and thumbnail. The invalid badge appears only when
 * isShowInvalid(true) has been called and the item itself reports invalid. setSelected picks which
 * figure gets the primary colour, in the same way as the category adapter.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class SalesStatisticsCommodityAdapter extends BaseKeyHighLightAdapter<SalesStatisticsBean.DataBean, BaseViewHolder> {
    private boolean isInvalid=false;
    private boolean tvSales=true;
    private boolean tvSalesNum=false;
    public SalesStatisticsCommodityAdapter(@Nullable List<SalesStatisticsBean.DataBean> data) {
        super(R.layout.item_commodity, data);
    }
    /**
     * Turns the per-item invalid badge on or off. With false, every row hides the badge whatever
     * the item's own flag says.
     */
    public void isShowInvalid(boolean isInvalid){
        this.isInvalid=isInvalid;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesStatisticsBean.DataBean item) {
        if(isInvalid){
            helper.setGone(R.id.tv_invalid,item.isInvalid());
        }else {
            helper.setGone(R.id.tv_invalid,false);
        }
        setTextHighLight((TextView) helper.getView(R.id.tv_title), item.getGoodsName());
        // setGone shows the spec line only when the spec name is non-empty, so rows without a spec
        // leave no blank line.
        helper.setGone(R.id.tv_attr,!TextUtils.isEmpty(item.getGoodsSpecName()));
        helper.setText(R.id.tv_attr, item.getGoodsSpecName());
        helper.setText(R.id.tv_num, item.getTotalSalesNum()+"");
        helper.setTextColor(R.id.tv_num,tvSales ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.color_222));
        helper.setTextColor(R.id.tv_money,tvSalesNum ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.color_222));
        helper.setText(R.id.tv_money,  item.getTotalSalesMoney());
        GlideUtil.showWithUrl(item.getThumbnail(),(ImageView) helper.getView(R.id.iv_img));
    }

    /**
     * As in the category adapter, only the flags change here; the list must be refreshed before
     * the colours update.
     */
    public void setSelected(boolean tvSales, boolean tvSalesNum) {
        this.tvSales=tvSales;
        this.tvSalesNum=tvSalesNum;

    }
}
