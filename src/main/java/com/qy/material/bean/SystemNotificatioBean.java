/*
 * Holds one notification entry: ids, title, content, a params String, sender name and avatar, and
 * the int fields type and isRead.
 */
package com.qy.material.bean;

public class SystemNotificatioBean {
    private String id;
    private String messageTypeId;
    private String params;
    private int type;
    /**
     * This is the only field with a setter, so the read state of an item already in a list can be
     * changed in place. It reads 0 until it is assigned.
     */
    private int isRead;
    private String createTimeStr;
    private String content;
    private String title;
    private String liableNum;
    private String username;
    private String headImgUrl;

    public String getId() {
        return id;
    }

    public String getMessageTypeId() {
        return messageTypeId;
    }

    public String getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getLiableNum() {
        return liableNum;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
