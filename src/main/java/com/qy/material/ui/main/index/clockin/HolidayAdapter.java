/*
 * Binds each HolidayBean to an item_shifts row that shows its name, its start and end times, and a
 * selection marker. Clicks on the edit and selection icons go to the adapter's child-click
 * listener.
 */
package com.qy.material.ui.main.index.clockin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HolidayBean;

import java.util.List;

/**
 * 假日
 */
public class HolidayAdapter extends BaseQuickAdapter<HolidayBean, BaseViewHolder> {

    public HolidayAdapter(List<HolidayBean> list) {
        super(R.layout.item_shifts, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HolidayBean item) {
        // BaseQuickAdapter's setGone shows the view when given true, so the marker stays visible
        // on every row.
        helper.setGone(R.id.iv_selected, true);
        // The marker's selected state follows isEnabled, so the row layout can draw it as on or
        // off.
        helper.getView(R.id.iv_selected).setSelected(item.isEnabled());

        helper.setText(R.id.tv_name, item.getFestivalName());
        // Example: start 09:00 and end 18:00 show as "09:00 ~ 18:00".
        helper.setText(R.id.tv_time, item.getStartTime() + " ~ " + item.getEndTime());

        // Both icons report through the item-child click listener, which must check the view id to
        // tell edit from toggle.
        helper.addOnClickListener(R.id.iv_edit, R.id.iv_selected);
    }
}
