/*
 * A plain holder for one row of the points history, filled through its setters. It is read by a
 * multi-type list adapter that sorts rows by getItemType. It keeps two separate notions of type.
 * The type field describes the record itself, while getItemType always reports the list row kind.
 * Point and coin amounts are ints, and dates, money and totals are strings. The copied month
 * totals let one record row carry the same figures as its month's title row.
 */
package com.qy.material.ui.main.mine.integrate;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One points record (type 2; type 1 is a reward, any other a penalty), carrying its month's totals for the pinned bar.
 */
public class MultiEntityIntegrateBean2 implements MultiItemEntity {

    private String createDate;
    private String createTime;
    /**
     * integration and riceCoin are whole numbers and default to 0 when never set. money stays a
     * string as received.
     */
    private int integration;
    private String id;
    private String money;
    private String eventName;
    private String remark;
    private int riceCoin;
    /**
     * This is the record's own kind and is unrelated to getItemType. Changing it never changes
     * which row layout is used.
     */
    private int type;
    /**
     * These two strings repeat the values of the month's MultiEntityIntegrateBean1, so they must
     * be set to the same values for the pinned bar to match the title row.
     */
    private String rewardIntegralNum;
    private String punishmentIntegralNum;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(int riceCoin) {
        this.riceCoin = riceCoin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRewardIntegralNum() {
        return rewardIntegralNum;
    }

    public void setRewardIntegralNum(String rewardIntegralNum) {
        this.rewardIntegralNum = rewardIntegralNum;
    }

    public String getPunishmentIntegralNum() {
        return punishmentIntegralNum;
    }

    public void setPunishmentIntegralNum(String punishmentIntegralNum) {
        this.punishmentIntegralNum = punishmentIntegralNum;
    }

    @Override
    public int getItemType() {
        // This stays 2 whatever the type field holds, so reward and penalty records share one row
        // kind and differ only in what is drawn.
        return 2;
    }
}
