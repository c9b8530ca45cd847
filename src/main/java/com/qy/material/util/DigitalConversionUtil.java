/*
 * Formats numeric strings for display and checks whether a string is all digits. formatBigNum
 * picks a scale by size: below 10,000 the value is kept as it is with unit1. From 10,000 up to
 * below 100,000,000 it is divided by 10,000 and gets unit2, and above that it is divided by
 * 100,000,000 and gets "亿". A scaled result keeps at most one digit after the point.
 */
package com.qy.material.util;

import android.icu.math.BigDecimal;

import java.util.regex.Pattern;

public class DigitalConversionUtil {
    /**
     * 大数字按万、亿单位格式化
     */
    public static String formatBigNum(String number, String unit1, String unit2) {
        // An empty string gives "0". A null number throws here, before the try.
        if (number.length() == 0) {
            return "0";
        }
        try {
            StringBuffer sb = new StringBuffer();
            String unit = "";
            String num = "";
            BigDecimal bigDecimal1 = new BigDecimal("10000");
            BigDecimal bigDecimal2 = new BigDecimal("100000000");
            // Text that is not a number makes this throw; the catch then returns the input
            // unchanged.
            BigDecimal bigDecimal3 = new BigDecimal(number);

            if (bigDecimal3.compareTo(bigDecimal1) == -1) { // 小于万
                sb.append(bigDecimal3.toString());
                unit = unit1;
            } else if (bigDecimal3.compareTo(bigDecimal1) == 0 && bigDecimal3.compareTo(bigDecimal1) == 1 || bigDecimal3.compareTo(bigDecimal2) == -1) { // 大于等于万 小于 亿
                num = bigDecimal3.divide(bigDecimal1).toString();
                unit = unit2;
            } else if (bigDecimal3.compareTo(bigDecimal2) == 0 || bigDecimal3.compareTo(bigDecimal2) == 1) { // 大于等于亿
                num = bigDecimal3.divide(bigDecimal2).toString();
                unit = "亿";
            }

            if (!"".equals(num)) {
                int i = num.indexOf(".");
                if (i == -1) {
                    sb.append(num).append(unit);
                } else {
                    // Keeps the first decimal digit unless it is 0, and cuts off the rest without
                    // rounding: "12.34" becomes "12.3", and "12.05" becomes "12".
                    if (!num.substring(i + 1, i + 2).equals("0")) {
                        sb.append(num.substring(0, i + 1 + 1)).append(unit);
                    } else {
                        sb.append(num.substring(0, i)).append(unit);
                    }
                }
            }
            if (sb.length() == 0) {
                return "0";
            } else {
                return sb.toString();

            }
        } catch (Exception e) {
            e.printStackTrace();
            return number;
        }
    }

    /**
     * 正则判断 是否为数字
     *
     * @param str 待检测字符串
     * @return true 全为数字, false 否则
     */
    public static boolean isNumeric(String str) {
        // "*" also matches the empty string, so "" returns true. Only the ASCII digits 0–9 count,
        // and a sign or a decimal point gives false.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }
}
