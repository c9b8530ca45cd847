/*
 * Shows each OptionsBean as a name and value row, with no click handling or selection state.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OptionsBean;

import java.util.List;

public class CompanyProtectionAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public CompanyProtectionAdapter(@Nullable List<OptionsBean> data) {
        super(R.layout.item_company_protection, data);
    }

    /**
     * Both texts are set on every bind, so a recycled row always shows the current item's pair.
     */
    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
