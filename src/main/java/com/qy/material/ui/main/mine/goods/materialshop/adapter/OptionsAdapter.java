/*
 * Lists product attributes as plain name and value rows, one per OptionsBean in the backing list,
 * with no click handling and no state of its own.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OptionsBean;

import java.util.List;

/**
 * 商品属性
 */
public class OptionsAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public OptionsAdapter(List<OptionsBean> data) {
        super(R.layout.item_goods_options, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_value,item.getValue());
    }

}
