/*
 * Shows each SKU as one display-only line: its comma-separated spec name with the second part in
 * bold, and its original price in color followed by 元.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;

import java.util.Arrays;
import java.util.List;

public class RemovePzzleListAdapter extends BaseQuickAdapter<MallPutOffBean.SkuListBean, BaseViewHolder> {

    public RemovePzzleListAdapter(@Nullable List<MallPutOffBean.SkuListBean> data) {
        super(R.layout.item_attr_remove_pzzle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean.SkuListBean item) {
        // For example, spec "Red,XL" with original price 99 shows Red, a bold XL, and a colored 99
        // followed by 元. Parts after the second are not shown.
        List<String> asList = Arrays.asList(item.getGoodsSpecName().split(","));
        helper.setText(R.id.tv_attr,Html.fromHtml(asList.get(0)+",<font><strong>"+asList.get(1)+"</strong></font>"));
        helper.setText(R.id.tv_money,Html.fromHtml("<font color='#2E99A4'>"+item.getOriginalPrice()+"</font>元"));
    }
}
