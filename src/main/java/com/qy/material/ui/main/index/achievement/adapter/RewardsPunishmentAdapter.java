/*
 * Shows one reward or punishment record per row: the event name, three amount columns (rice coin,
 * integration and money) and the time.
 */
package com.qy.material.ui.main.index.achievement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AchievementRP;

import java.util.List;

public class RewardsPunishmentAdapter extends BaseQuickAdapter<AchievementRP.UserRewardPunishmentRecordListBean, BaseViewHolder> {
    public RewardsPunishmentAdapter(List<AchievementRP.UserRewardPunishmentRecordListBean> data) {
        super(R.layout.item_rewards_punishment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementRP.UserRewardPunishmentRecordListBean item) {
        // setGone takes a visibility flag, so the divider is hidden only on the last row. For
        // example, with 5 items, rows 0 to 3 show it and row 4 does not.
        helper.setText(R.id.tv_name,item.getEventName())
                .setText(R.id.tv_number1,item.getRiceCoin())
                .setText(R.id.tv_number2,item.getIntegration())
                .setText(R.id.tv_number3,item.getMoney())
                .setText(R.id.tv_time,item.getCreateTime())
                .setGone(R.id.view_divider,helper.getLayoutPosition() != (getData().size() -1));
    }
}
