/*
 * Shows a list of option beans in item_type_options rows. Only each option's name is written, into
 * tv_name, and no other field of the bean is shown.
 */
package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OptionsBean;

import java.util.List;

public class TypeOptionsAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {
    public TypeOptionsAdapter(List<OptionsBean> dataBeanList) {
        super(R.layout.item_type_options, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
