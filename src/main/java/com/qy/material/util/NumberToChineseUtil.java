/*
 * Spells integers of one to four digits in Chinese numerals. intToChinese writes the leading digit
 * with its place unit and then the remaining digits by digit count, using getChinese for digits
 * and getUnitChinese for units. For four-digit numbers whose last three digits are 100 or more, it
 * recurses once.
 */
package com.qy.material.util;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {

    public static String intToChinese(int num) {
        String n = String.valueOf(num);
        SpannableStringBuilder chinese = new SpannableStringBuilder();
        int t;
        int size=n.length();
        if (size > 1) {
            // The leading digit and its unit come first; for example, 305 gives t = 3 and 三百. If
            // the remainder is zero, as in 300, the result ends there.
            t = num / (int) Math.pow(10, (size - 1));
            chinese.append(getChinese(t, size)).append(getUnitChinese(size));
            t = num % (int) Math.pow(10, (size - 1));
            if (t == 0) {
                return chinese.toString();
            }
        }
        if (size == 1) {
            chinese.append(getChinese(num, 1));
        }
        if (size == 2) {
            // The ones digit is passed with size 0 so that zero adds nothing; a leading 1 was
            // passed with size 2 and dropped, so 15 becomes 十五.
            chinese.append(getChinese(num % 10, 0));
        }
        if (size == 3) {
            t = num % 100;
            // A zero tens place inserts 零 before the ones digit; for example, 305 gives 三百零五.
            if (t < 10) {
                chinese.append("零").append(getChinese(t, size));
            } else {
                chinese.append(getChinese(t / 10, size)).append("十").append(getChinese(num % 10, 0));
            }
        }
        if (size == 4) {
            t = num % 1000;
            if (t < 10) {
                chinese.append("零").append(getChinese(t, size - 1));
            } else if (t < 100) {
                chinese.append("零").append(getChinese(t / 10, size - 1)).append("十").append(getChinese(num % 10, 0));
            } else {
                // The last three digits reuse the three-digit path; for example, 2345 recurses on
                // 345 and yields 二千三百四十五.
                chinese.append(intToChinese(t));
            }
        }
        return chinese.toString();
    }

    public static String getChinese(int t, int size) {
        String digit = "";
        switch (t) {
            case 0:
                // Zero is written only for a single-digit number; in any other position it
                // produces an empty string.
                if (size == 1) {
                    digit = "零";
                }
                break;
            case 1:
                if (size == 2) {
                    digit = "";
                } else {
                    digit = "一";
                }
                break;
            case 2:
                digit = "二";
                break;
            case 3:
                digit = "三";
                break;
            case 4:
                digit = "四";
                break;
            case 5:
                digit = "五";
                break;
            case 6:
                digit = "六";
                break;
            case 7:
                digit = "七";
                break;
            case 8:
                digit = "八";
                break;
            case 9:
                digit = "九";
                break;
        }
        return digit;
    }

    public static String getUnitChinese(int size) {
        String unit = "";
        switch (size) {
            case 2:
                unit = "十";
                break;
            case 3:
                unit = "百";
                break;
            case 4:
                unit = "千";
                break;
        }
        return unit;
    }

}
