/*
 * Holds one amount-change detail entry: the change type and reason, amounts, creation time, user
 * and project text, a cancellation reason and a change id. It is read and written only through
 * plain accessors, with no checks or derived values.
 */
package com.qy.material.bean;

public class SeeAmountDetailsBean {

    /**
     * The only primitive field, so it reads 0 when unset while every other field reads null; a 0
     * therefore cannot be told apart from an unset type.
     */
    private int    changeType;
    /**
     * amountOfLoss and lossAmount are two independent String fields; neither setter touches the
     * other, so each must be filled separately and the two may hold different values.
     */
    private String amountOfLoss;
    private String createTime;
    private String lossAmount;
    private String userHeandImage;
    private String userName;
    private String projectName;
    private String changeReason;
    private String reasonForCancellation;
    private String attributeMsg;
    private String changeId;

    public String getAmountOfLoss() {
        return amountOfLoss;
    }

    public void setAmountOfLoss(String amountOfLoss) {
        this.amountOfLoss = amountOfLoss;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    /**
     * Returns the raw int with no mapping to named kinds; callers decide what each value means.
     */
    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getReasonForCancellation() {
        return reasonForCancellation;
    }

    public void setReasonForCancellation(String reasonForCancellation) {
        this.reasonForCancellation = reasonForCancellation;
    }

    public String getUserHeandImage() {
        return userHeandImage;
    }

    public void setUserHeandImage(String userHeandImage) {
        this.userHeandImage = userHeandImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
