/*
 * One row in a message list. It is either a conversation summary with its latest message and
 * unread count, or a classification header built by the two-argument constructor. getItemType
 * returns the stored itemType rather than a fixed value. The row's type therefore comes from the
 * constructor, from setItemType, or from whatever filled the object.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageListBean implements MultiItemEntity {
    private String id;
    private String anotherName;
    private int empCompanyId;
    private int itemType;
    private String messageClassify;
    private MessageVOBean messageVO;
    private String latestMsgShowTime;
    private String anotherHeadimg;
    private String latestMsgContent;
    private int unread;
    private int latestMsgType;

    public MessageListBean() {
    }

    /**
     * Builds a row that carries only a classification and a type. Every other field keeps its
     * default, so for such rows getMessageVO returns null and getUnread returns 0.
     */
    public MessageListBean(String messageClassify, int itemType) {
        this.messageClassify = messageClassify;
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public String getAnotherName() {
        return anotherName;
    }

    public int getEmpCompanyId() {
        return empCompanyId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMessageClassify() {
        return messageClassify;
    }

    public MessageVOBean getMessageVO() {
        return messageVO;
    }

    public String getLatestMsgShowTime() {
        return latestMsgShowTime;
    }

    public String getAnotherHeadimg() {
        return anotherHeadimg;
    }

    public String getLatestMsgContent() {
        return latestMsgContent;
    }

    public int getUnread() {
        return unread;
    }

    public int getLatestMsgType() {
        return latestMsgType;
    }
}
