/*
 * Lists value names, each with a delete icon whose taps go to the adapter's item child click
 * listener instead of being handled here.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ValueTransmissionBean;

import java.util.List;

@Deprecated
public class SlTypeAdapter1 extends BaseQuickAdapter<ValueTransmissionBean, BaseViewHolder> {


    public SlTypeAdapter1(List<ValueTransmissionBean> data) {
        super(R.layout.item_sl_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueTransmissionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
