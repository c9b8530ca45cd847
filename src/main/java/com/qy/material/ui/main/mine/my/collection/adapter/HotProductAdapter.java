/*
 * Binds each popular material product to a row with its thumbnail, name, subtitle and sold count.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialBean;

import java.util.List;

public class HotProductAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public HotProductAdapter(@Nullable List<MaterialBean> data) {
        super(R.layout.item_hot_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(),(ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_sub_name,item.getSubTitile());
        // The order number sits between a fixed prefix and suffix, so an order number of 12 shows
        // as 已售12件.
        helper.setText(R.id.tv_sales,"已售"+item.getOrderNumber()+"件");
    }
}
