/*
 * Binds each goods line of a loss report to an item_materials_loss_detail row: name,
 * recyclability, goods number, quantity taken out, price, remark, lost quantity and image.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialsLossDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class MaterialsLossDetailAdapter extends BaseQuickAdapter<MaterialsLossDetailBean.SdGoodsListDTO, BaseViewHolder> {

    public MaterialsLossDetailAdapter(List<MaterialsLossDetailBean.SdGoodsListDTO> data) {
        super(R.layout.item_materials_loss_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialsLossDetailBean.SdGoodsListDTO item) {
        holder.setText(R.id.tv_title, item.getGoodsName());
        // Only isRecycle 2 reads as recyclable; any other value shows the non-recyclable label.
        holder.setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收":"不可回收");
        holder.setText(R.id.tv_sub1, "货号：" + item.getGoodsId());
        holder.setText(R.id.tv_sub2, "领用数量：" + item.getOutStockNum());
        holder.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
        // TextUtils.isEmpty treats null and the empty string alike, so both show the no-remark
        // placeholder instead of a blank line.
        holder.setText(R.id.tv_remarks, TextUtils.isEmpty(item.getRemark()) ? "暂无备注": item.getRemark());
        // The lost quantity shows as an accent-coloured x followed by the bold number, so a loss
        // of 3 reads x 3.
        holder.setText(R.id.tv_num, Html.fromHtml("<font color='#2E99A4'>x <strong>" + item.getLossNum() + "</strong></font>"));
        GlideUtil.showWithUrl(item.getImg(), holder.getView(R.id.iv_img));
    }
}
