/*
 * Carries a user's display data and two message and type pairs, with one getter and one setter per
 * field and no logic.
 */
package com.qy.material.bean;

public class StaringVO {

    private String expirationTime;
    private String headImgUrl;
    private String myTaskRedMsg;
    /**
     * Accessor names follow this field spelling, so the property is exposed as ndoeRedMsg.
     */
    private String ndoeRedMsg;
    private String phone;
    private String username;
    /**
     * myTaskType and nodeType are boxed Integers, so they can be null; assigning a null one to an
     * int unboxes it and throws NullPointerException.
     */
    private Integer myTaskType;
    private Integer nodeType;

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getMyTaskRedMsg() {
        return myTaskRedMsg;
    }

    public void setMyTaskRedMsg(String myTaskRedMsg) {
        this.myTaskRedMsg = myTaskRedMsg;
    }

    public String getNdoeRedMsg() {
        return ndoeRedMsg;
    }

    public void setNdoeRedMsg(String ndoeRedMsg) {
        this.ndoeRedMsg = ndoeRedMsg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * May return null, unlike the primitive int flags in the other beans.
     */
    public Integer getMyTaskType() {
        return myTaskType;
    }

    public void setMyTaskType(Integer myTaskType) {
        this.myTaskType = myTaskType;
    }

    public Integer getNodeType() {
        return nodeType;
    }

    public void setNodeType(Integer nodeType) {
        this.nodeType = nodeType;
    }
}
