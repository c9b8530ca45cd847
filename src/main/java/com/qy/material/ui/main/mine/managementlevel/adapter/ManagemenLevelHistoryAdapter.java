/*
 * Shows past management level periods with a year and cycle title, the date range, and the level
 * name with an icon picked from the level's sort value.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.LevelHistoryBean;
import com.qy.material.util.CustomDataHelper;

import java.util.List;

/**
 * 我的 管理等级
 */
public class ManagemenLevelHistoryAdapter extends BaseQuickAdapter<LevelHistoryBean, BaseViewHolder> {
    /**
     * Shared across binds: an item with an empty start time reuses the year from the last item
     * bound before it, or null if none has been.
     */
    public String YEAR;

    public ManagemenLevelHistoryAdapter(List<LevelHistoryBean> data) {
        super(R.layout.item_mana_level_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelHistoryBean item) {
        if (!TextUtils.isEmpty(item.getStartTime())) {
            String time = item.getStartTime();
            // Takes the text before the first hyphen of the start time as the year.
            YEAR = time.split("-")[0];
        }
        helper.setText(R.id.tv_time, YEAR + " " + item.getCycleName());
        helper.setText(R.id.tv_date, item.getStartTime() + " - " + item.getEndTime());
        helper.setText(R.id.tv_level, item.getLevelName());
        MyTextView tvLevel = helper.getView(R.id.tv_level);
        // The icon index is the sort value minus one, so sort 1 uses index 0.
        tvLevel.setDrawableLeft(CustomDataHelper.getRanks(item.getLevelSort() - 1));
    }
}
