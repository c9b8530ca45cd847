/*
 * Read-only details of one notice held by MessageListBean: title, content, image, creation time,
 * type id, and an isRead flag kept as an int. Only getters are declared, so the values cannot be
 * changed through this class.
 */
package com.qy.material.bean;

public class MessageVOBean {
    private String id;
    private String img;
    private String title;
    private String content;
    private String createTime;
    private int isRead;
    private String messageTypeId;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMessageTypeId() {
        return messageTypeId;
    }
}
