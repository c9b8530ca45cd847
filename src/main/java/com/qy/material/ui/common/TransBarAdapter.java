/*
 * Shows picker items with a name and a checked marker. convert draws each row from the item's
 * checked flag, and setChecked rewrites that flag across the whole list and then redraws it.
 */
package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;

import java.util.List;

public class TransBarAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    public TransBarAdapter(List<PickerItemBean> data) {
        super(R.layout.item_trans_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PickerItemBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getText());
        // The selected state lets the name's appearance follow the checked flag.
        baseViewHolder.getView(R.id.tv_name).setSelected(item.isChecked());
        baseViewHolder.setGone(R.id.view_checked,item.isChecked());
    }

    /**
     * Leaves only the item at position checked and unchecks every other item. A position outside
     * the list, such as -1, unchecks them all. The full refresh redraws every row.
     */
    public void setChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(position == i);
        }
        notifyDataSetChanged();
    }
}
