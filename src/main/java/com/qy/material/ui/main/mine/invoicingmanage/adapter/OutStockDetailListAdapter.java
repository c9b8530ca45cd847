/*
 * Renders each goods line of an out-stock detail as a read-only row in the in-stock detail layout.
 * Each row shows name, recyclable label, goods id, current stock, price, image and the out-stock
 * quantity. The adapter keeps no state beyond its data list.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.OutStockDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class OutStockDetailListAdapter extends BaseQuickAdapter<OutStockDetailBean.DataDTO.SdGoodsListDTO, BaseViewHolder> {

    public OutStockDetailListAdapter(List<OutStockDetailBean.DataDTO.SdGoodsListDTO> data) {
        super(R.layout.item_in_stock_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutStockDetailBean.DataDTO.SdGoodsListDTO item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // Only isRecycle 2 counts as recyclable; all other values get the non-recyclable label.
        helper.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收");
        helper.setText(R.id.tv_purch_id, "货号：" + item.getGoodsId());
        helper.setText(R.id.tv_stock_num, "库存：" + item.getStockNum());
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        // The out-stock quantity is wrapped in HTML so that Html.fromHtml shows the number bold in
        // the accent colour.
        helper.setText(R.id.tv_in_stock_num, Html.fromHtml("<font color='#2E99A4'>出库数量x <strong>" + item.getOutStockNum() + "</strong></font>"));
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_goods));
    }

}
