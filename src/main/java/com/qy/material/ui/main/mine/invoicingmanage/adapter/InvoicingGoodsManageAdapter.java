/*
 * Binds each managed goods entry to an item_invoicing_goods_manage row: name, recyclability, goods
 * id, purchase price, the pending-in, pending-out and in-stock counts, and the image.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class InvoicingGoodsManageAdapter extends BaseQuickAdapter<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO, BaseViewHolder> {

    public InvoicingGoodsManageAdapter(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data) {
        super(R.layout.item_invoicing_goods_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item) {
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        // An isRecycle of 2 gives the recyclable label; every other value gives the non-recyclable
        // one.
        holder.setText(R.id.tv_status, item.getIsRecycle()== 2?"可回收":"不可回收");
        holder.setText(R.id.tv_goods_id, item.getGoodsId());
        holder.setText(R.id.tv_price_buy, HtmlUtils.getAmountBlack(item.getPrice()));
        // The three counts share one formatter that pairs each number with its caption, so the
        // three cells render alike.
        holder.setText(R.id.tv_pending_in, HtmlUtils.getBlackNumTextSmall(item.getInStockNum(), "待入库"));
        holder.setText(R.id.tv_pending_out, HtmlUtils.getBlackNumTextSmall(item.getOutStockNum(), "待出库"));
        holder.setText(R.id.tv_repertory, HtmlUtils.getBlackNumTextSmall(item.getStockNum(), "库存量"));
        GlideUtil.showWithUrl(item.getImg(), holder.getView(R.id.iv_goods));
    }
}
