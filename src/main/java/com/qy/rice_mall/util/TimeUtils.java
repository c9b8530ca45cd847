/*
 * Converts between date strings, Date and Calendar using SimpleDateFormat patterns, and defines
 * time spans in seconds. Parsing and most formatting go through one static SimpleDateFormat: each
 * method first applies its own pattern, using a default when the given one is null or blank, and
 * then parses or formats, so the pattern left by an earlier call does not carry over.
 */
package com.qy.rice_mall.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class TimeUtils {

    /**
     * Spans in seconds with fixed lengths: a month is 30 days, 2,592,000 seconds, and a year is
     * 365 days.
     */
    public final static int MONTH = 30 * 24 * 60 * 60;
    public final static int DAY = 24 * 60 * 60;
    public final static int HOUR = 60 * 60;
    public final static int MINUTE = 60;
    public final static int YEAR = 365 * 24 * 60 * 60;
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_MONTH_DAY_TIME = "MM月dd日 HH:mm";
    public static final String FORMAT_MONTH_DAY_TIME2 = "MM-dd HH:mm";
    public static final String FORMAT_WEEK = "EEEE";
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_TIME = "HH:mm";
    private static SimpleDateFormat sdf = new SimpleDateFormat();

    /**
     * 字符串转不同格式的字符串
     *
     * @param inputTime
     * @param oldDateFormat
     * @param newDateFormat
     * @return
     */
    public static String getStringFromString(String inputTime, String oldDateFormat, String newDateFormat) {
        String target = inputTime;
        // inputTime is parsed with oldDateFormat, defaulting to yyyy-MM-dd, and formatted through
        // a separate instance built from newDateFormat.
        if (oldDateFormat == null || oldDateFormat.trim().equals("")) {
            sdf.applyPattern(FORMAT_DATE);
        } else {
            sdf.applyPattern(oldDateFormat);
        }
        try {
            SimpleDateFormat inputSdf = new SimpleDateFormat(newDateFormat);
            // Any failure, such as a parse error or an invalid new pattern, is ignored and
            // inputTime comes back unchanged; parsing with FORMAT_DATE and formatting with
            // FORMAT_TIME gives 00:00, since a date-only pattern leaves the time at midnight.
            target = inputSdf.format(Objects.requireNonNull(sdf.parse(inputTime)));
        } catch (Exception e) {
        }
        return target;
    }

    /**
     * 获取格式化的当前系统时间 yyyy-MM-dd HH:mm
     *
     * @param dateFormat 日期格式
     * @return
     */
    public static String getCurrentTime(String dateFormat) {
        // Null or blank format falls back to yyyy-MM-dd HH:mm, while the other methods fall back
        // to the date alone.
        if (dateFormat == null || dateFormat.trim().equals("")) {
            sdf.applyPattern(FORMAT_DATE_TIME);
        } else {
            sdf.applyPattern(dateFormat);
        }
        return sdf.format(new Date());
    }

    /**
     * 获取当前系统时间 yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getCurrentTime() {
        sdf.applyPattern(FORMAT_DATE_TIME_FULL);
        return sdf.format(new Date());
    }

    /**
     * 字符串转Calendar
     *
     * @param time
     * @param dateFormat
     * @return
     */
    public static Calendar getCalendarFromString(String time, String dateFormat) {
        Calendar cal = Calendar.getInstance();
        if (dateFormat == null || dateFormat.trim().equals("")) {
            sdf.applyPattern(FORMAT_DATE);
        } else {
            sdf.applyPattern(dateFormat);
        }
        try {
            // Text that does not match the pattern leaves the calendar at the current time instead
            // of failing.
            cal.setTime(Objects.requireNonNull(sdf.parse(time)));
        } catch (ParseException e) {
            cal.setTime(new Date());
        }
        return cal;
    }

    /**
     * Date转具体格式的字符串
     *
     * @param time
     * @param dateFormat
     * @return
     */
    public static String getStringFromTime(Date time, String dateFormat) {
        if (dateFormat == null || dateFormat.trim().equals("")) {
            sdf.applyPattern(FORMAT_DATE);
        } else {
            sdf.applyPattern(dateFormat);
        }
        return sdf.format(time);
    }

    /**
     * Calendar转具体格式的字符串
     *
     * @param cal
     * @param dateFormat
     * @return
     */
    public static String getStringFromTime(Calendar cal, String dateFormat) {
        if (dateFormat == null || dateFormat.trim().equals("")) {
            sdf.applyPattern(FORMAT_DATE);
        } else {
            sdf.applyPattern(dateFormat);
        }
        // Formatting uses the calendar's instant but the shared formatter's own time zone, not the
        // calendar's.
        return sdf.format(cal.getTime());
    }
}
