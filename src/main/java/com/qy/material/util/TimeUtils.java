package com.qy.material.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts. The server sends "yyyy-MM-dd HH:mm:ss" (sometimes without seconds or time);
 * a blank pattern means "yyyy-MM-dd". Text that can't be read is returned unchanged where a text
 * is returned.
 */
public class TimeUtils {

    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) || pattern.trim().isEmpty() ? FORMAT_DATE : pattern, Locale.CHINA);
    }

    /** Reads a server time in the fullest pattern that fits; null when none does. */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        for (String pattern : new String[]{FORMAT_DATE_TIME_FULL, FORMAT_DATE_TIME, FORMAT_DATE, "yyyy-MM"}) {
            try {
                return format(pattern).parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return format(pattern).parse(time.trim());
        } catch (ParseException e) {
            return parse(time);
        }
    }

    public static String getCurrentTime(String dateFormat) {
        return format(TextUtils.isEmpty(dateFormat) ? FORMAT_DATE_TIME : dateFormat).format(new Date());
    }

    public static String getCurrentTime() {
        return format(FORMAT_DATE_TIME_FULL).format(new Date());
    }

    public static String getStringFromString(String inputTime, String oldDateFormat, String newDateFormat) {
        Date date = parse(inputTime, oldDateFormat);
        return date == null ? inputTime : format(newDateFormat).format(date);
    }

    /** An unreadable time gives the current moment. */
    public static Calendar getCalendarFromString(String time, String dateFormat) {
        Calendar cal = Calendar.getInstance();
        Date date = parse(time, dateFormat);
        cal.setTime(date == null ? new Date() : date);
        return cal;
    }

    public static String getStringFromTime(Date time, String dateFormat) {
        return format(dateFormat).format(time);
    }

    public static String getStringFromTime(Calendar cal, String dateFormat) {
        return format(dateFormat).format(cal.getTime());
    }

    /** A server time shown as its date: "2023-05-01 10:00:00" → "2023-05-01". */
    public static String transTimeStr(String time) {
        return transTimeStr(time, FORMAT_DATE);
    }

    /** A server time shown in the given pattern. */
    public static String transTimeStr(String time, String pattern) {
        Date date = parse(time);
        return date == null ? time : format(pattern).format(date);
    }

    /** A server time shown as "2023.05.01". */
    public static String transTimeStr1(String time) {
        return transTimeStr(time, "yyyy.MM.dd");
    }

    /** A server time shown as "2023年05月01日". */
    public static String transTimeStr3(String time) {
        return transTimeStr(time, "yyyy年MM月dd日");
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", then the date itself. */
    public static String getDescriptionTimeFromTimestamp(String time, String pattern) {
        Date date = TextUtils.isEmpty(pattern) ? parse(time) : parse(time, pattern);
        if (date == null) {
            return time == null ? "" : time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(FORMAT_DATE).format(date);
    }

    /** Milliseconds from now until time (negative when it has passed, 0 when unreadable). */
    public static long getDistance(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime() - System.currentTimeMillis();
    }

    /** Milliseconds from now until time, never below 0. */
    public static long getDistance2(String time) {
        return Math.max(getDistance(time), 0);
    }

    /** 1 when start is later than end, -1 when earlier, 0 when equal (or unreadable). */
    public static int compareDate(String start, String end) {
        Date d1 = parse(start);
        Date d2 = parse(end);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Long.compare(d1.getTime(), d2.getTime());
    }

    /** Today moved by days, as yyyy-MM-dd (e.g. -7 is a week ago). */
    public static String beforeAfterDate(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        return format(FORMAT_DATE).format(cal.getTime());
    }

    /** Whole days from start to end. */
    public static long dayDiff(String start, String end, String pattern) {
        return longDiff(start, end, pattern) / DAY;
    }

    /** Milliseconds from start to end (0 when either is unreadable). */
    public static long longDiff(String start, String end, String pattern) {
        Date d1 = parse(start, pattern);
        Date d2 = parse(end, pattern);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return d2.getTime() - d1.getTime();
    }

    /** end is not before start. */
    public static boolean afterTimes(String start, String end, String pattern) {
        return longDiff(start, end, pattern) >= 0;
    }

    /** end is before start. */
    public static boolean beforeTimes(String start, String end, String pattern) {
        return longDiff(start, end, pattern) < 0;
    }

    /** Now is before time (e.g. a group has not ended yet). */
    public static boolean isCurrentBefore(String time) {
        return getDistance(time) > 0;
    }

    /** 早上, 上午, 中午, 下午 or 晚上, by the hour now. */
    public static String getCurrentQuantum() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 9) {
            return "早上";
        } else if (hour < 12) {
            return "上午";
        } else if (hour < 14) {
            return "中午";
        } else if (hour < 18) {
            return "下午";
        }
        return "晚上";
    }

    /** The first day of date's month, as yyyy-MM-dd. */
    public static String getSupportBeginDayOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return format(FORMAT_DATE).format(cal.getTime());
    }
}
