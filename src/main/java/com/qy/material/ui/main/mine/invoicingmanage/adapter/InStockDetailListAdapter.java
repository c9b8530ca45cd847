/*
 * Binds each goods line of an in-stock record to an item_in_stock_detail row: name, recyclability
 * label, goods number, stock, price, the quantity received and the goods image.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.InStockDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class InStockDetailListAdapter extends BaseQuickAdapter<InStockDetailBean.DataDTO.SdGoodsListDTO, BaseViewHolder> {

    public InStockDetailListAdapter(List<InStockDetailBean.DataDTO.SdGoodsListDTO> data) {
        super(R.layout.item_in_stock_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InStockDetailBean.DataDTO.SdGoodsListDTO item) {
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        // Only the value 2 reads as recyclable; 1, 0 or any other value shows the non-recyclable
        // label.
        holder.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收": "不可回收");
        holder.setText(R.id.tv_purch_id, "货号："+ item.getGoodsId());
        holder.setText(R.id.tv_stock_num, "库存："+ item.getStockNum());
        holder.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        // The received quantity is wrapped in an accent-coloured font with the number bold, and
        // Html.fromHtml converts that markup to spans.
        holder.setText(R.id.tv_in_stock_num, Html.fromHtml("<font color='#2E99A4'>入库数量x <strong>" + item.getInStockNum() + "</strong></font>"));
        GlideUtil.showWithUrl(item.getImg(), holder.getView(R.id.iv_goods));
    }
}
