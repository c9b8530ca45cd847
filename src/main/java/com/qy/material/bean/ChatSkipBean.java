/*
 * Carries two int codes, skipType and chatType, with plain accessors; an unset value reads as 0.
 */
package com.qy.material.bean;

public class ChatSkipBean {

    private int skipType;
    private int chatType;

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
