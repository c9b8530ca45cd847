/*
 * Carries one client row as strings and int codes. It can go through Java serialization because it
 * implements Serializable and all its fields are String or int. Only category, customerId and id
 * have setters, so those three are the only values outside code can change through this class;
 * every other field keeps what was loaded or its default.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class ClientBean implements Serializable {

    private int category;
    private String createTime;
    private String customerId;
    private String customerName;
    private String headImgUrl;
    private String houseNumt;
    private String id;
    private String phone;
    private int sex;
    private int status;
    private String title;
    private int type;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getHouseNumt() {
        return houseNumt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
