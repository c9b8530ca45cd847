/*
 * Binds each SalesCommodityTypeBean to a single-layout row, putting its name in the text view and
 * mirroring its checked flag as the view's selected state so the row's look can follow the current
 * choice.
 */
package com.qy.material.ui.main.index;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SalesCommodityTypeBean;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<SalesCommodityTypeBean, BaseViewHolder> {

    public ClassifyAdapter(List<SalesCommodityTypeBean> data) {
        super(R.layout.item_shop_classify1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesCommodityTypeBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setSelected(item.isChecked());
        tvName.setText(item.getName());
    }
}
