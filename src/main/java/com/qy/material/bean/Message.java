/*
 * Represents one chat message shown in a multi-type list. getItemType returns msgType, so calling
 * setMsgType also changes which item type, and therefore which layout, the list adapter uses for
 * the message.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Message implements MultiItemEntity {
    private String msgContent;
    private String id;
    private int msgType;
    /**
     * No setter exists, so sentStatus stays null unless it is filled from outside this class.
     */
    private MsgSendStatus sentStatus;
    private int isown;
    private String userHeadimg;

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getId() {
        return id;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public MsgSendStatus getSentStatus() {
        return sentStatus;
    }

    public int getIsown() {
        return isown;
    }

    public String getUserHeadimg() {
        return userHeadimg;
    }

    @Override
    public int getItemType() {
        return msgType;
    }
}
