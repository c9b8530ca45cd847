/*
 * Binds one goods tile in the supplier grid, showing its thumbnail and its retail price after the
 * yuan sign, with no click handling.
 */
package com.qy.material.ui.main.mine.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialBean;

import java.util.List;

public class SupplierItemAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public SupplierItemAdapter(List<MaterialBean> data) {
        super(R.layout.item_supplier_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(),    holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_price,"¥"+item.getRetailPrice());
    }
}
