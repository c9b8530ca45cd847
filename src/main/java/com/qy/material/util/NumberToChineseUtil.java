package com.qy.material.util;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {

    /**
     * Spells out 0 to 9999, e.g. 1015 → 一千零一十五; a longer number yields only its leading digit.
     */
    public static String intToChinese(int num) {
        String n = String.valueOf(num);
        SpannableStringBuilder str = new SpannableStringBuilder();
        int t;
        int size=n.length();
        if (size > 1) {
            t = num / (int) Math.pow(10, (size - 1));
            str.append(getChinese(t, size)).append(getUnitChinese(size));
            t = num % (int) Math.pow(10, (size - 1));
            // Round values end here, e.g. 300 → 三百.
            if (t == 0) {
                return str.toString();
            }
        }
        if (size == 1) {
            str.append(getChinese(num, 1));
        }
        if (size == 2) {
            str.append(getChinese(num % 10, 0));
        }
        if (size == 3) {
            t = num % 100;
            // A zero tens digit needs 零: 105 → 一百零五.
            if (t < 10) {
                str.append("零").append(getChinese(t, size));
            } else {
                str.append(getChinese(t / 10, size)).append("十").append(getChinese(num % 10, 0));
            }
        }
        if (size == 4) {
            t = num % 1000;
            if (t < 10) {
                str.append("零").append(getChinese(t, size - 1));
            } else if (t < 100) {
                str.append("零").append(getChinese(t / 10, size - 1)).append("十").append(getChinese(num % 10, 0));
            } else {
                // Non-zero hundreds: recurse on the last three digits, so 1234 → 一千 + 二百三十四.
                str.append(intToChinese(t));
            }
        }
        return str.toString();
    }

    /**
     * Zero is written only as a lone digit (size 1), so 110 → 一百一十. One is dropped only at size 2,
     * so 15 → 十五, not 一十五.
     */
    public static String getChinese(int t, int size) {
        String str = "";
        switch (t) {
            case 0:
                if (size == 1) {
                    str = "零";
                }
                break;
            case 1:
                if (size == 2) {
                    str = "";
                } else {
                    str = "一";
                }
                break;
            case 2:
                str = "二";
                break;
            case 3:
                str = "三";
                break;
            case 4:
                str = "四";
                break;
            case 5:
                str = "五";
                break;
            case 6:
                str = "六";
                break;
            case 7:
                str = "七";
                break;
            case 8:
                str = "八";
                break;
            case 9:
                str = "九";
                break;
        }
        return str;
    }

    public static String getUnitChinese(int size) {
        String str = "";
        switch (size) {
            case 2:
                str = "十";
                break;
            case 3:
                str = "百";
                break;
            case 4:
                str = "千";
                break;
        }
        return str;
    }

}
