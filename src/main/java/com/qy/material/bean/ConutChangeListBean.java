/*
 * Describes one change record: its id, creation time, user name, heandImage, reason, remark,
 * remark image, change type and loss amount. All of them are Strings behind plain getters and
 * setters. No field is parsed or checked, so a caller gets back exactly the text that was set, or
 * null.
 */
package com.qy.material.bean;

public class ConutChangeListBean {
    private String id;
    /**
     * createTime is a String, so sorting records by it only works if the text format sorts the
     * same way as the times; nothing here parses it.
     */
    private String createTime;
    private String userName;
    private String heandImage;
    private String changeReason;
    private String changeRemark;
    private String changeType;
    /**
     * Also a String, so it must be parsed before losses are summed.
     */
    private String lossAmount;
    private String changeRemarkImage;

    public String getChangeRemarkImage() {
        return changeRemarkImage;
    }

    public void setChangeRemarkImage(String changeRemarkImage) {
        this.changeRemarkImage = changeRemarkImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeandImage() {
        return heandImage;
    }

    public void setHeandImage(String heandImage) {
        this.heandImage = heandImage;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public void setChangeRemark(String changeRemark) {
        this.changeRemark = changeRemark;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }
}
