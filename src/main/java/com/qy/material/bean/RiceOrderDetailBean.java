/*
 * Read-only order detail that shares several field names with RiceOrderBean but does not extend
 * it, so a change to one type is not reflected in the other.
 */
package com.qy.material.bean;

public class RiceOrderDetailBean {
    private String receiverName;
    private String phone;
    private String address;
    /**
     * payStatus reads 0 when the value is missing, which cannot be told apart from an explicit 0.
     */
    private int payStatus;
    private String thumbnail;
    private String name;
    private String rice;
    private String price;
    private String orderNo;
    private String createTime;
    /**
     * payTime and payPrice are plain Strings and stay null when unset.
     */
    private String payTime;
    private String payPrice;

    public String getReceiverName() {
        return receiverName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getRice() {
        return rice;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayPrice() {
        return payPrice;
    }
}
