/*
 * A plain holder filled through its setters. getItemType tells a multi-type list adapter which row
 * layout to use for it.
 */
package com.qy.material.ui.main.mine.integrate;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Month title row of the points history (type 1): the month and its reward and penalty totals.
 */
public class MultiEntityIntegrateBean1 implements MultiItemEntity {

    /**
     * All four values are kept as strings and shown as received. Nothing in this class parses or
     * checks them.
     */
    private String count;
    private String createDate;
    private String punishmentIntegralNum;
    private String rewardIntegralNum;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPunishmentIntegralNum() {
        return punishmentIntegralNum;
    }

    public void setPunishmentIntegralNum(String punishmentIntegralNum) {
        this.punishmentIntegralNum = punishmentIntegralNum;
    }

    public String getRewardIntegralNum() {
        return rewardIntegralNum;
    }

    public void setRewardIntegralNum(String rewardIntegralNum) {
        this.rewardIntegralNum = rewardIntegralNum;
    }

    @Override
    public int getItemType() {
        // A fixed 1, matching nothing but this class, so every instance is drawn with the
        // month-title layout. MultiEntityIntegrateBean2 returns 2 for the record rows.
        return 1;
    }
}
