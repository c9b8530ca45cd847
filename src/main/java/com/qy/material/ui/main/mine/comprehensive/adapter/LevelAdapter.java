/*
 * Shows each level as one line reading "LV.<level> <name>", with its upgrade value beside it as
 * plain text. The adapter keeps no state and registers no click handlers.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.LevelBean;

import java.util.List;

public class LevelAdapter extends BaseQuickAdapter<LevelBean, BaseViewHolder> {
    public LevelAdapter(List<LevelBean> list) {
        super(R.layout.item_level, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelBean item) {
        //等级
        helper.setText(R.id.tv_corporal, "LV." + item.getLevel() + " " + item.getName());
        //升级值
        helper.setText(R.id.tv_integral, item.getUpgrade() + "");

    }
}
