/*
 * Renders each AccountType as a single text row showing its name in the item_string_center layout,
 * with no selection or click handling of its own.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AccountType;

import java.util.List;

public class AddIncomeCarAdapter extends BaseQuickAdapter<AccountType, BaseViewHolder> {

    public AddIncomeCarAdapter(List<AccountType> data) {
        super(R.layout.item_string_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountType item) {
        helper.setText(R.id.tv_string, item.getName());
    }
}
