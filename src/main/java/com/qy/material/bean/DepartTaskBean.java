/*
 * Read-only triple of a begin time, an int data value, and a day count kept as text.
 */
package com.qy.material.bean;

public class DepartTaskBean {

    private String beginTime;
    private int data;
    private String dayNum;

    public String getBeginTime() {
        return beginTime;
    }

    public int getData() {
        return data;
    }

    public String getDayNum() {
        return dayNum;
    }
}
