package com.qy.material.widget.clockincalendar;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One cell of the clock-in calendar: its date ("yyyy-MM-dd"; empty for a padding cell), its day
 * of the month (-1 for a padding cell), whether it is today, whether it is selected, and, for days
 * of the attendance cycle, the attendance status reported for it.
 */
public class ClockInCalendarBean {

    private final String dateStr;
    private final int day;
    private final boolean isToDays;
    private boolean checked;
    private boolean inCycle;
    private int status;

    public ClockInCalendarBean(String dateStr, int day) {
        this.dateStr = dateStr;
        this.day = day;
        this.isToDays = !TextUtils.isEmpty(dateStr)
                && dateStr.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getDay() {
        return day;
    }

    public boolean isToDays() {
        return isToDays;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isInCycle() {
        return inCycle;
    }

    public void setInCycle(boolean inCycle) {
        this.inCycle = inCycle;
    }

    public int getStatus() {
        return status;
    }

    /** status: the attendance state as the server sends it, a number in text. */
    public void setStatus(String status) {
        this.status = TextUtils.isEmpty(status) ? 0 : Integer.parseInt(status.trim());
    }
}
