/*
 * Binds in-stock history records to the shared item_common_list_type02 row. The record name goes
 * through the base adapter's setTextHighLight, followed by the in-stock and purchase order
 * numbers, the time, the user, and a styled summary of item count and total price.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.InStockHistoryBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class InStockHistoryAdapter extends BaseKeyHighLightAdapter<InStockHistoryBean.DataDTO, BaseViewHolder> {

    public InStockHistoryAdapter(List<InStockHistoryBean.DataDTO> data) {
        super(R.layout.item_common_list_type02, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InStockHistoryBean.DataDTO item) {
        setTextHighLight(holder.getView(R.id.tv_title), item.getInStockName());
        holder.setText(R.id.tv_sub1, "入库单：" + item.getInStockId());
        holder.setText(R.id.tv_sub2, "关联采购单：" + item.getPurchId());
        // setGone with true makes the third subtitle visible, which this list needs for the
        // in-stock time.
        holder.setGone(R.id.tv_sub3, true);
        holder.setText(R.id.tv_sub3, "入库时间：" + item.getCreateTime());
        holder.setText(R.id.tv_user_name, item.getStockUserName());
        // Both the total count and the total price go through Utils.formatBigNum before being
        // bolded in the accent colour.
        holder.setText(R.id.tv_total, Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(item.getPurchUserPhoto(), holder.getView(R.id.iv_user_photo));
    }
}
