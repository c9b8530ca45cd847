/*
 * Mutable record of one entry: count, price, remark text with an image, textMsg, and msgObj, an
 * untyped payload. roomName is the only field without a setter. Because msgObj is declared Object,
 * readers must check its runtime type before casting, and count and price stay as text.
 */
package com.qy.material.bean;

public class CeLiangDataMsgBean {

    private String count;
    private Object msgObj;
    private String price;
    private String remark;
    private String remarkImage;
    private String roomName;
    private String textMsg;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Object getMsgObj() {
        return msgObj;
    }

    public void setMsgObj(Object msgObj) {
        this.msgObj = msgObj;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkImage() {
        return remarkImage;
    }

    public void setRemarkImage(String remarkImage) {
        this.remarkImage = remarkImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTextMsg() {
        return textMsg;
    }

    public void setTextMsg(String textMsg) {
        this.textMsg = textMsg;
    }
}
