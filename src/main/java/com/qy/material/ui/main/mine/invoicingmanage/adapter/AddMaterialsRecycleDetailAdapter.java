/*
 * Shows read-only goods rows for a recycle entry: name, recyclable label, goods id, stock, price,
 * issued quantity and an image loaded from the item's URL. No clicks or edits are wired here, so
 * the rows only mirror the bound beans.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.AddMaterialsRecycleDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class AddMaterialsRecycleDetailAdapter extends BaseQuickAdapter<AddMaterialsRecycleDetailBean.SdGoodsListDTO, BaseViewHolder> {

    public AddMaterialsRecycleDetailAdapter(List<AddMaterialsRecycleDetailBean.SdGoodsListDTO> data) {
        super(R.layout.item_common_list_type01, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMaterialsRecycleDetailBean.SdGoodsListDTO item) {
        // The issued quantity is built from an HTML string so it shows in teal with the number in
        // bold. An isRecycle of 2 means recyclable; anything else means non-recyclable.
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收")
                .setText(R.id.tv_sub1, "货号：" + item.getGoodsId())
                .setText(R.id.tv_sub2, "库存：" + item.getStockNum())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()))
                .setText(R.id.tv_total, Html.fromHtml("<font color='#2E99A4'>领用数量 x<strong>" + item.getOutStockNum() + "</strong></font>"));
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_img));
    }
}
