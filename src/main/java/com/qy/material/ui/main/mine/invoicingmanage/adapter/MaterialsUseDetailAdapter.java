/*
 * Binds read-only rows for goods in a materials-use detail, filling a shared generic list layout.
 * Each row shows name, recyclable label, goods id, stock, price, image and the received quantity
 * in colour. No state is kept beyond the data list.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialsUseDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class MaterialsUseDetailAdapter extends BaseQuickAdapter<MaterialsUseDetailBean.SdGoodsListDTO, BaseViewHolder> {

    public MaterialsUseDetailAdapter(List<MaterialsUseDetailBean.SdGoodsListDTO> data) {
        super(R.layout.item_common_list_type01, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsUseDetailBean.SdGoodsListDTO item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        // isRecycle 2 means recyclable; any other value shows the non-recyclable label.
        helper.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收");
        helper.setText(R.id.tv_sub1, "货号：" + item.getGoodsId());
        helper.setText(R.id.tv_sub2, "库存：" + item.getStockNum());
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        // The received quantity shown here is outStockNum, rendered by Html.fromHtml in the given
        // colour with the number in bold.
        helper.setText(R.id.tv_total, Html.fromHtml("<font color='#2E99A4'>领取数量 x<strong>" + item.getOutStockNum() + "</strong></font>"));
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_img));
    }

}
