/*
 * Shows each string of its list as plain text in a simple row layout, with no click or selection
 * handling of its own.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringAdapter(List<String> datas) {
        super(R.layout.item_string, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_string, item);
    }
}
