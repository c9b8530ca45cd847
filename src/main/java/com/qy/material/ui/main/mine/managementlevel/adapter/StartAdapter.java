/*
 * Shows past star level periods with a year and name title, the date range and the star name.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.StartBean;
import com.qy.material.util.Utils;

import java.util.List;

public class StartAdapter extends BaseQuickAdapter<StartBean, BaseViewHolder> {
    /**
     * Shared across binds: an item without a start time reuses the year taken from the last item
     * bound before it.
     */
    public String YEAR;

    public StartAdapter(List<StartBean> data) {
        super(R.layout.item_star_level_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartBean item) {
        if (!TextUtils.isEmpty(item.getStartTime())) {
            String time = item.getStartTime();
            // The year is the text before the first hyphen of the start time.
            YEAR = time.split("-")[0];
        }
        // The combined year and name text goes through Utils.removeNull before display.
        helper.setText(R.id.tv_time, Utils.removeNull(YEAR + " " + item.getName()));
        helper.setText(R.id.tv_date, item.getStartTime() + " - " + item.getEndTime());
        helper.setText(R.id.tv_level, item.getStarName());
    }
}
