/*
 * Renders the goods line items of a dimission compensation record. Each row shows the item image,
 * name, recyclability label, goods id, the quantity taken out, the actual loss and recovery
 * counts, the compensation amount and a subtotal price. Html.fromHtml turns the inline HTML into
 * styled text, with bold numbers and a teal color for the loss and recovery counts.
 */
package com.qy.material.ui.main.setting.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class DimissionCompensationAmountAdapter extends BaseQuickAdapter<SalaryToBePaidDetailsBean.FinishEntityBean.GoodsListBean, BaseViewHolder> {

    public DimissionCompensationAmountAdapter(List<SalaryToBePaidDetailsBean.FinishEntityBean.GoodsListBean> data) {
        super(R.layout.item_dimissiom_compensation_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SalaryToBePaidDetailsBean.FinishEntityBean.GoodsListBean item) {
        GlideUtil.showWithUrl(item.getImg(), (ImageView) holder.getView(R.id.iv_icon));
        // An isRecycle of 1 shows "不可回收" (not recyclable) and 2 shows "可回收" (recyclable); any
        // other value leaves the text empty. The same label goes into both tv_type and tv_status,
        // and tv_history is always hidden.
        holder.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_type, item.getIsRecycle() == 1 ? "不可回收" : item.getIsRecycle() == 2 ? "可回收" : "")
                .setText(R.id.tv_status, item.getIsRecycle() == 1 ? "不可回收" : item.getIsRecycle() == 2 ? "可回收" : "")
                .setText(R.id.tv_model, Html.fromHtml("货号: <font><strong>"+item.getGoodsId()+"</strong></font>"))
                .setGone(R.id.tv_history, false)
                .setText(R.id.tv_num, Html.fromHtml("领用数量: <font><strong>"+item.getOutStockNum()+"</strong></font>"))
                .setText(R.id.tv_describe, Html.fromHtml("实际损耗 <font><font color='#2E99A4'><strong>"+item.getLossNum()+"</strong></font>个, 实际回收 <font color='#2E99A4'><strong>"+item.getRecoveryNum()+"</strong></font></font> 个"))
                .setText(R.id.tv_compensate, HtmlUtils.getAmountPrimary("赔付 ", item.getCompensateMoney(), "元"))
                .setText(R.id.tv_subtotal, HtmlUtils.getAmountBlack(item.getPrice()))
        ;
    }
}
