/*
 * Read-only entry used as the element type of RewardsPunishmentDetailBean.data; no setters exist,
 * so its values come from external population.
 */
package com.qy.material.bean;

public class RewardPunishmentBean {
    private int type;
    /**
     * riceCoin, integration and money are held as Strings, so callers must parse them before any
     * arithmetic and handle null.
     */
    private String riceCoin;
    private String integration;
    private String money;
    private String eventName;
    private String remark;
    private String createTime;
    private String headImgUrl;
    private String username;

    public int getType() {
        return type;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public String getIntegration() {
        return integration;
    }

    public String getMoney() {
        return money;
    }

    public String getEventName() {
        return eventName;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }
}
