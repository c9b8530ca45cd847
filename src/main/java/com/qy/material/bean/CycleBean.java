/*
 * Holds a cycle's id, name, start and end times and start year, all strings with getters only, so
 * comparing dates or years requires parsing by the caller.
 */
package com.qy.material.bean;

public class CycleBean {

    private String endTime;
    private String id;
    private String name;
    private String startTime;
    private String startYear;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartYear() {
        return startYear;
    }
}
