/*
 * Binds one goods entry in the horizontal strip that IndexCustomerAdapter puts inside its type-0
 * rows. It shows the thumbnail, name and spec, the retail price formatted by
 * HtmlUtils.getAmountBlack, and the quantity.
 */
package com.qy.material.ui.main.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class IndexGoodsItemAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public IndexGoodsItemAdapter(List<GoodsBean> data) {
        super(R.layout.item_index_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_good_name, item.getGoodsName());
        holder.setText(R.id.tv_spec_name, item.getGoodsSpecName());
        holder.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getRetailPrice()));
        // The quantity is prefixed with "x"; for example, a count of 3 shows "x3".
        holder.setText(R.id.tv_count, "x" + item.getCount());
    }
}
