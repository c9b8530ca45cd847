/*
 * Lists OptionsBean name/value pairs one per row, and reports taps on a row's ll_delete view
 * through the adapter's item-child click listener with that row's position.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OptionsBean;

import java.util.List;

public class ParameterAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public ParameterAdapter(List<OptionsBean> data) {
        super(R.layout.item_parameter_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getValue());
        helper.addOnClickListener(R.id.ll_delete);
    }
}
