/*
 * Binds PickerItemBean rows that show a text and a value; tapping a row toggles its checked flag,
 * and getCheckedItem collects the checked ones. The checked flag drives the selected state of both
 * text views and the container.
 */
package com.qy.material.ui.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;

import java.util.ArrayList;
import java.util.List;

public class PickerAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {


    public PickerAdapter(List<PickerItemBean> data) {
        super(R.layout.item_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        TextView tvText = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        tvText.setText(item.getText());
        tvValue.setText(item.getValue());
        tvText.setSelected(item.isChecked());
        tvValue.setSelected(item.isChecked());
        helper.getView(R.id.ll_container).setSelected(item.isChecked());

        // The bean is looked up by the current layout position, and notifyItemChanged rebinds the
        // row so its selected state updates.
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            PickerItemBean pickerItemBean = getData().get(helper.getLayoutPosition());
            pickerItemBean.setChecked(!pickerItemBean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
        });
    }

    /**
     * Returns checked beans in list order, or an empty list when none are checked.
     */
    public List<PickerItemBean> getCheckedItem() {
        List<PickerItemBean> checkedItems = new ArrayList<>();
        for(PickerItemBean item:getData()){
            if(item.isChecked()){
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }
}
