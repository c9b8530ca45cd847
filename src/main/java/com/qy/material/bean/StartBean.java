/*
 * Holds four read-only Strings: startTime, endTime, name and starName. Because the times arrive as
 * text, callers must parse them before using them as times.
 */
package com.qy.material.bean;

public class StartBean {
    private String startTime;
    private String name;
    private String endTime;
    private String starName;

    public String getStartTime() {
        return startTime;
    }

    public String getName() {
        return name;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStarName() {
        return starName;
    }
}
