/*
 * Renders each AccountType as one row whose tv_content shows its name, using the item_income_type
 * layout, with no selection state.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AccountType;

import java.util.List;

public class IncomeTypeAdapter extends BaseQuickAdapter<AccountType, BaseViewHolder> {

    public IncomeTypeAdapter(List<AccountType> data) {
        super(R.layout.item_income_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountType item) {
        helper.setText(R.id.tv_content, item.getName());
    }
}
