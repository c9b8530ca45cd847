/*
 * Read-only summary row of a purchase: name, id, time, user name and photo, count and price as
 * text, and an int type that is 0 when absent. Nothing in the class assigns the fields.
 */
package com.qy.material.bean;

public class PurchHistoryBean {
    private String purchName;
    private String purchId;
    private String purchTime;
    private int type;
    private String purchUserName;
    private String num;
    private String price;
    private String purchUserPhoto;

    public String getPurchName() {
        return purchName;
    }

    public String getPurchId() {
        return purchId;
    }

    public String getPurchTime() {
        return purchTime;
    }

    public int getType() {
        return type;
    }

    public String getPurchUserName() {
        return purchUserName;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchUserPhoto() {
        return purchUserPhoto;
    }
}
