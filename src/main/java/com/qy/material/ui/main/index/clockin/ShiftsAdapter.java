/*
 * Renders ShiftsBean rows from item_shifts with a name, a work–close time range, a check indicator
 * and an edit icon. Clicks on the edit icon reach the adapter's child-click listener. A mode flag
 * set by the owner controls whether the indicator shows, and getSelectedItem scans the data for a
 * checked bean.
 */
package com.qy.material.ui.main.index.clockin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShiftsBean;

import java.util.List;

public class ShiftsAdapter extends BaseQuickAdapter<ShiftsBean, BaseViewHolder> {
    private boolean isSelect;

    public ShiftsAdapter(List<ShiftsBean> data) {
        super(R.layout.item_shifts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftsBean item) {
        // isSelect is passed straight to setGone, so the indicator's visibility follows the mode
        // flag for every row.
        helper.setGone(R.id.iv_selected, isSelect);
        helper.getView(R.id.iv_selected).setSelected(item.isChecked());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getWorkTime() + " - " + item.getCloseTime());
        helper.addOnClickListener(R.id.iv_edit);
    }

    /**
     * This does not notify the adapter, so only rows bound after the call show the new mode.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the first checked bean in list order, or null when no bean is checked or the data is
     * empty.
     */
    public ShiftsBean getSelectedItem() {
        for (ShiftsBean item : getData()) {
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }
}
