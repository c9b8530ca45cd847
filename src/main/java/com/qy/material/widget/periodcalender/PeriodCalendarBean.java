/*
 * Holds one calendar cell: its day number (-1 marks a padding cell before the first of the month),
 * its "yyyy-MM-dd" date, whether it can be edited, and the cycle id and cycle length copied onto
 * it when it can.
 */
package com.qy.material.widget.periodcalender;

import android.text.TextUtils;

import com.qy.material.util.TimeUtils;

public class PeriodCalendarBean {
    private int day;
    private boolean editable;

    private String dateStr;
    private String id;
    private String numDay;
    private boolean isLast;


    public PeriodCalendarBean(int day) {
        this.day = day;
    }

    public String getDateStr() {
        // Padding cells report an empty date whatever dateStr holds, so they never match a
        // selection or today.
        if (day == -1) {
            return "";

        }
        return dateStr;
    }

    public boolean isToDays() {
        // Returns true only when the cell's date equals today's date formatted as "yyyy-MM-dd".
        // Padding cells and any exception give false.
        try {
            String dateStr1 = getDateStr();
            if (TextUtils.isEmpty(dateStr1)) {
                return false;

            } else {
                return TimeUtils.getCurrentTime("yyyy-MM-dd").equals(dateStr1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumDay() {
        return numDay;
    }

    public void setNumDay(String numDay) {
        this.numDay = numDay;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
