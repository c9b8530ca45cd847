/*
 * Binds one menu entry to an item_invoicing_manage_child cell, showing the bean's icon and its
 * name.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.InvoicingMenuChildBean;

import java.util.List;

public class InvoicingManageChildAdapter extends BaseQuickAdapter<InvoicingMenuChildBean, BaseViewHolder> {

    public InvoicingManageChildAdapter(List<InvoicingMenuChildBean> data) {
        super(R.layout.item_invoicing_manage_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoicingMenuChildBean bean) {
        // getPic must return a drawable resource id, because it is passed to setImageResource.
        holder.setImageResource(R.id.iv_menu, bean.getPic());
        holder.setText(R.id.tv_menu, bean.getName());
    }
}
