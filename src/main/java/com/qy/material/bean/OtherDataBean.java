/*
 * Holds three counts as strings behind plain accessors; nothing here parses them or checks how
 * decNum and myNum relate to totalNum, so callers convert and validate.
 */
package com.qy.material.bean;

public class OtherDataBean {

    private String decNum;
    private String myNum;
    private String totalNum;

    public String getDecNum() {
        return decNum;
    }

    public void setDecNum(String decNum) {
        this.decNum = decNum;
    }

    public String getMyNum() {
        return myNum;
    }

    public void setMyNum(String myNum) {
        this.myNum = myNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
