/*
 * Binds child permissions into the inner grid of FunctionAdapter's cards, showing only each name;
 * FunctionAdapter attaches the click handling.
 */
package com.qy.material.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;

import java.util.List;

public class FunctionItemAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
    public FunctionItemAdapter(List<PermissionBean> data) {
        super(R.layout.item_function_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
