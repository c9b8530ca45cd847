/*
 * One change record with reason, remark, status, total, type, delay and requester fields. Only
 * changeStatus, changeTotalPrice and changeType have setters, the same three values
 * ChangeResultBean carries, so a result can be copied onto an existing record in place.
 */
package com.qy.material.bean;

public class ChangeOrderBean {

    private String changeReason;
    private String changeRemark;
    private String changeRemarkImage;
    private String changeStatus;
    private String changeTotalPrice;
    private String changeType;
    private String createTime;
    /**
     * Text like every other value here, so numeric use needs parsing.
     */
    private String delayDay;
    private String headImageUrl;
    private String id;
    private String projectName;
    private String userName;

    public String getChangeReason() {
        return changeReason;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public String getChangeRemarkImage() {
        return changeRemarkImage;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getChangeTotalPrice() {
        return changeTotalPrice;
    }

    public void setChangeTotalPrice(String changeTotalPrice) {
        this.changeTotalPrice = changeTotalPrice;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelayDay() {
        return delayDay;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUserName() {
        return userName;
    }
}
