/*
 * Shows levels with a completed count, the level name and a rank icon chosen from the name. Taps
 * on delete and on the row background go to the caller through child-click listeners.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.LevelBean;
import com.qy.material.util.CustomDataHelper;

import java.util.List;

/**
 * 等级列表
 */
public class LevelListAdapter extends BaseQuickAdapter<LevelBean, BaseViewHolder> {

    public LevelListAdapter(List<LevelBean> list) {
        super(R.layout.item_list_level, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelBean item) {

        // A count of zero is shown as "--" instead of "0".
        if (item.getNumCompleted() == 0) {
            holder.setText(R.id.tv_num, "--");
        } else {
            holder.setText(R.id.tv_num, item.getNumCompleted() + "");
        }
        holder.setText(R.id.tv_level, item.getLevelName());

        // The icon index comes from the name with every "M" removed. Example: "M3" becomes 3,
        // which is passed to CustomDataHelper.getRanks. An empty name skips the icon, and the rest
        // of the name must parse as an integer.
        if (!TextUtils.isEmpty(item.getLevelName()))
            holder.setImageResource(R.id.iv_level, CustomDataHelper.getRanks(Integer.parseInt(item.getLevelName().replace("M", ""))));
        holder.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.ll_bg);
    }
}
