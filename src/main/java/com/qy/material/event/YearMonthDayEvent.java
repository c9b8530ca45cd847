/*
 * An immutable date picked as three separate strings, year, month and day; nothing here validates
 * or pads them.
 */
package com.qy.material.event;

public class YearMonthDayEvent {
    private String year;
    private String month;
    private String day;

    public YearMonthDayEvent(String year, String month, String day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }
}
