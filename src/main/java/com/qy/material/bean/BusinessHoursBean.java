/*
 * One opening interval and its weekday text. All three are fixed at construction, since there are
 * no setters.
 */
package com.qy.material.bean;

public class BusinessHoursBean {

    private String endTime;
    private String startTime;
    private String weekStr;

    public BusinessHoursBean() {
    }

    /**
     * Arguments come in the order start, end, week, which differs from the field order, so check
     * the order when calling.
     */
    public BusinessHoursBean(String startTime, String endTime, String weekStr) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.weekStr = weekStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWeekStr() {
        return weekStr;
    }
}
