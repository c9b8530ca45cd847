/*
 * Draws a row of level icons for the management level screen. The caller sets the current level
 * and which position is enlarged; each bind then scales the icon, hides the trailing arrow on the
 * last row, and picks a lit or unlit icon by comparing the item's sort value with the current
 * level.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ManagementLevelBean;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

/**
 * 我的 管理等级
 */
public class ManagementLevelAdapter extends BaseQuickAdapter<ManagementLevelBean.ManagementLevelPerformanceListBean, BaseViewHolder> {

    private int level;//当前等级
    /**
     * Position of the icon drawn at 1.3 times its size.
     */
    private int bigPosition = 0;

    public ManagementLevelAdapter(List<ManagementLevelBean.ManagementLevelPerformanceListBean> data) {
        super(R.layout.item_management_level, data);
    }

    public void setBig(int big) {//大的
        bigPosition = big;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagementLevelBean.ManagementLevelPerformanceListBean item) {
        NiceImageView img = helper.getView(R.id.iv_level);
        int position = helper.getLayoutPosition();
        if (bigPosition == helper.getLayoutPosition()) {
            img.setScaleX(1.3f);
            img.setScaleY(1.3f);
        } else {
            img.setScaleX(1f);
            img.setScaleY(1f);
        }
        // The last row has no arrow after it.
        if (position == mData.size() - 1) {
            helper.setGone(R.id.iv_right, false);
        } else {
            helper.setGone(R.id.iv_right, true);
        }


        // Levels at or below the current one use getSLRanks, higher ones getunSLRanks, both
        // indexed by sort value minus one; with level 3, sorts 1 to 3 take the first set and sort
        // 4 the second.
        if (item.getLevelSort() <= level) {
            helper.setImageResource(R.id.iv_level, CustomDataHelper.getSLRanks(item.getLevelSort() - 1));
        } else {
            helper.setImageResource(R.id.iv_level, CustomDataHelper.getunSLRanks(item.getLevelSort() - 1));

        }


    }


}
