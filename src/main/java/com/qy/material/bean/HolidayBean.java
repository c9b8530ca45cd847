/*
 * Read-only holiday record: festival id and name, start and end times, a day count, a status and
 * an enabled flag. It carries both id and holId as separate fields with no link made between them.
 * days, the times and status are strings and are not parsed here.
 */
package com.qy.material.bean;

public class HolidayBean {

    private String days;
    private boolean enabled;
    private String endTime;
    private String festivalId;
    private String festivalName;
    private String holId;
    private String id;
    private String startTime;
    private String status;

    public String getDays() {
        return days;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFestivalId() {
        return festivalId;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public String getHolId() {
        return holId;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }
}
