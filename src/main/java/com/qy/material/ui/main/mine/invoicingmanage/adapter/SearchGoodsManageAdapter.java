/*
 * Binds one goods search result: the name goes through the base adapter's highlight helper, and
 * the id, recyclability, purchase price, pending in-stock, pending out-stock and stock counts are
 * set as text, then the picture is loaded from its URL.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class SearchGoodsManageAdapter extends BaseKeyHighLightAdapter<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO, BaseViewHolder> {
    public SearchGoodsManageAdapter(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data) {
        super(R.layout.item_search_goods_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO dataDTO) {
        // Using setTextHighLight instead of setText lets the base adapter mark the search key
        // inside the name.
        setTextHighLight((TextView) helper.getView(R.id.tv_goods_name), dataDTO.getGoodsName());

        // Only value 2 shows as recyclable; any other value shows as not recyclable.
        helper.setText(R.id.tv_status, dataDTO.getIsRecycle() == 2 ? "可回收" : "不可回收");
        helper.setText(R.id.tv_goods_id, dataDTO.getGoodsId());

        helper.setText(R.id.tv_price_buy, HtmlUtils.getAmountBlack(dataDTO.getPrice()));
        helper.setText(R.id.tv_pending_in, HtmlUtils.getBlackNumTextSmall(dataDTO.getInStockNum(), "待入库"));
        helper.setText(R.id.tv_pending_out, HtmlUtils.getBlackNumTextSmall(dataDTO.getOutStockNum(), "待出库"));

        helper.setText(R.id.tv_repertory, HtmlUtils.getBlackNumTextSmall(dataDTO.getStockNum(), "库存量"));

        GlideUtil.showWithUrl(dataDTO.getImg(), (ImageView) helper.getView(R.id.iv_goods));
    }

}
