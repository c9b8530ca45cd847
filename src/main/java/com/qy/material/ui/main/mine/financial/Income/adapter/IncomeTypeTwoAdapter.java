/*
 * Binds a list of strings into a layout chosen by the caller, but ignores each item's value. Every
 * row's tv_content gets the same fixed text and a right drawable taken from a colour resource.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

import java.util.List;

public class IncomeTypeTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The supplied layout must contain a MyTextView with id tv_content, because convert looks it
     * up in every row.
     */
    public IncomeTypeTwoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        MyTextView textView = helper.getView(R.id.tv_content);
        textView.setDrawableRight(R.color.color_white);
        textView.setText("加速度");
    }
}
