/*
 * Performs decimal add, subtract, multiply and divide on double or numeric-string inputs. Each
 * input is converted to BigDecimal, the result is computed exactly, then rounded half-up and
 * returned as a double. Add, subtract and multiply always round to two places, while divide and
 * round take a scale, and removeZero only formats a value for display.
 */
package com.qy.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 由于 Java 的简单类型不能够精确的对浮点数进行运算，这个工具类提供精确的浮点数运算，包括加减乘除和四舍五入。
 *
 */
public class BigDecimalUtil {
    // 因为除法运算中，如果无法整数除尽，则有可能抛出异常，
    // 此处设定如果无法整除，则保留小数点后两位
    private static final int DEF_DIV_SCALE = 2;

    // 此 util 仅作为类方法库的容器，不需要任何方法实例
    private BigDecimalUtil() {

    }

    // 加法
    public static double add(double double1, double double2) {
        // Building from the string form keeps short decimals exact, so add(0.1, 0.2) gives 0.3
        // rather than 0.30000000000000004.
        BigDecimal bdouble1 = new BigDecimal(Double.toString(double1));
        BigDecimal bdouble2 = new BigDecimal(Double.toString(double2));
        BigDecimal bigDecimal = bdouble1.add(bdouble2);
        // This rounds half-up at two places, so 1.005 + 0 gives 1.01. The final doubleValue can
        // again carry binary error for values that have no exact double.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double add(String double1, String double2) {
        // The string overloads parse with the BigDecimal constructor, so a null, empty or
        // non-numeric string throws instead of returning.
        BigDecimal bdouble1 = new BigDecimal(double1);
        BigDecimal bdouble2 = new BigDecimal(double2);
        BigDecimal bigDecimal = bdouble1.add(bdouble2);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 减法
    public static double sub(double double1, double double2) {
        BigDecimal bdouble1 = new BigDecimal(Double.toString(double1));
        BigDecimal bdouble2 = new BigDecimal(Double.toString(double2));
        BigDecimal subtract = bdouble1.subtract(bdouble2);
        return subtract.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double sub(String double1, String double2) {
        BigDecimal bdouble1 = new BigDecimal(double1);
        BigDecimal bdouble2 = new BigDecimal(double2);
        BigDecimal subtract = bdouble1.subtract(bdouble2);
        return subtract.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 乘法
    public static double mul(double double1, double double2) {
        BigDecimal b1 = new BigDecimal(Double.toString(double1));
        BigDecimal b2 = new BigDecimal(Double.toString(double2));
        BigDecimal multiply = b1.multiply(b2);
        // A product can carry more decimals than either factor, as with 1.25 × 1.25 = 1.5625,
        // which is cut to 1.56 here.
        return multiply.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double mul(String double1, String double2) {
        BigDecimal b1 = new BigDecimal(double1);
        BigDecimal b2 = new BigDecimal(double2);
        BigDecimal multiply = b1.multiply(b2);
        return multiply.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 除法：返回第二个参数除以第一个参数的结果

    /**
     * @param divisor  除数
     * @param dividend 被除数
     */
    public static double div(double divisor, double dividend) {
        return div(divisor, dividend, DEF_DIV_SCALE);
    }

    /**
     * @param divisor  除数
     * @param dividend 被除数
     * @param scale    表示需要精确到小数点以后几位
     */
    public static double div(double divisor, double dividend, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(divisor));
        BigDecimal b2 = new BigDecimal(Double.toString(dividend));

        // The second argument is divided by the first, so div(4, 10) gives 10 / 4 = 2.5. A zero
        // first argument makes BigDecimal throw ArithmeticException.
        BigDecimal bigDecimal = b2.divide(b1, scale, BigDecimal.ROUND_HALF_UP);

        return bigDecimal.doubleValue();
    }

    // 四舍五入
    public static double round(double num, int i) {
        if (i < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(num));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one with the given scale only rounds, so round(2.345, 2) gives 2.35 and
        // round(2.5, 0) gives 3.0.
        return b.divide(one, i, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String removeZero(double v) {
        // The optional '#' digits drop trailing zeros and the point itself, so 2.50 prints "2.5"
        // and 3.0 prints "3". At most eleven fraction digits are kept.
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        return decimalFormat.format(v);
    }
}
