/*
 * Holds a read-only summary of one task: eventType and status as ints, the reward fields riceCoin,
 * integral and priceMoney as Strings, two people with names and avatars, completion and expiration
 * times, and an expired flag. With no setters, each field is read exactly as it was stored. The
 * ints read 0 and expired reads false when they are not assigned.
 */
package com.qy.material.bean;

public class TaskAllocationBean {
    private int eventType;
    private int status;
    private String id;
    private String dataMsg;
    private String taskName;
    private String riceCoin;
    private String integral;
    private String priceMoney;
    private String headImgUrl;
    private String receiveName;
    private String userHeadImgUrl;
    private String userName;
    private String completeTime;
    private String expirationTime;
    /**
     * Kept apart from expirationTime; the class never derives one from the other.
     */
    private boolean expired;

    public int getEventType() {
        return eventType;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public String getTaskName() {
        return taskName;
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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public boolean isExpired() {
        return expired;
    }
}
