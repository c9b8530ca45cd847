/*
 * Binds RewardsPunishmentBean items to item_rewards_punishment rows; the only view it changes is
 * the divider.
 */
package com.qy.material.ui.main.index.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RewardsPunishmentBean;

import java.util.List;

public class RewardsPunishmentAdapter2 extends BaseQuickAdapter<RewardsPunishmentBean, BaseViewHolder> {

    public RewardsPunishmentAdapter2(List<RewardsPunishmentBean> data) {
        super(R.layout.item_rewards_punishment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardsPunishmentBean item) {
        // The divider is visible on every row except the last, e.g. with three items rows 0 and 1
        // show it and row 2 hides it.
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }
}
