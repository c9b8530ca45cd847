/*
 * Draws Wi-Fi entries as rows that show a name and a selection marker tied to each item's checked
 * flag, and looks up the checked entry.
 */
package com.qy.material.ui.main.index.clockin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.WifiBean;

import java.util.List;

public class LocalWifiAdapter extends BaseQuickAdapter<WifiBean, BaseViewHolder> {

    public LocalWifiAdapter(List<WifiBean> data) {
        super(R.layout.item_local_wifi, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WifiBean item) {
        // The view's selected state follows the item's checked flag, which drives how the marker
        // looks.
        holder.getView(R.id.iv_selected).setSelected(item.isChecked());
        holder.setText(R.id.tv_name, item.getWifiName());
    }

    /**
     * Returns the first checked item in list order, or null when the list is empty or nothing is
     * checked.
     */
    public WifiBean getSelectedItem() {
        for (WifiBean e : getData()) {
            if (e.isChecked()) {
                return e;
            }

        }
        return null;
    }
}
