/*
 * Holds read-only details of one task: its name, two people with avatars, expiration and
 * completion times, reward Strings, an isExpired flag, an int status and three RemarkBean blocks.
 */
package com.qy.material.bean;

public class TemporaryTaskDetailBean {
    private String taskName;
    private String userName;
    private String userHeadImgUrl;
    private String receiveName;
    private String headImgUrl;
    private String expirationTime;
    private String completeTime;
    private String riceCoin;
    private String integral;
    private String priceMoney;
    /**
     * This flag is exposed as isIsExpired. It is stored separately from expirationTime, and this
     * class does not derive it from that time.
     */
    private boolean isExpired;
    /**
     * remarks, dataMsg and auditMsg share the RemarkBean type, so code that renders one can render
     * any of them; each may be null.
     */
    private RemarkBean remarks;
    private RemarkBean dataMsg;
    private RemarkBean auditMsg;
    private int status;
    /**
     * receiveId and userId pair with receiveName and userName above.
     */
    private String receiveId;
    private String userId;

    public String getTaskName() {
        return taskName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPriceMoney() {
        return priceMoney;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    public RemarkBean getRemarks() {
        return remarks;
    }

    public RemarkBean getDataMsg() {
        return dataMsg;
    }

    public RemarkBean getAuditMsg() {
        return auditMsg;
    }

    public int getStatus() {
        return status;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getUserId() {
        return userId;
    }
}
