/*
 * Read-only entry pairing profile fields prefixed with sub with a second set of profile fields,
 * plus riceCoin and money amounts and a time.
 */
package com.qy.material.bean;

public class ShareProfitBean {
    /**
     * type, subUserType and status are ints that read 0 when absent, so 0 cannot mark a missing
     * value.
     */
    private int type;
    private int subUserType;
    private String subHeadImgUrl;
    private String subUsername;
    private String subPhone;
    /**
     * Amounts stay Strings, so parse them before arithmetic.
     */
    private String riceCoin;
    private String money;
    private String time;
    private int status;
    private String headImgUrl;
    private String username;
    private String phone;

    public int getType() {
        return type;
    }

    public int getSubUserType() {
        return subUserType;
    }

    public String getSubHeadImgUrl() {
        return subHeadImgUrl;
    }

    public String getSubUsername() {
        return subUsername;
    }

    public String getSubPhone() {
        return subPhone;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }
}
