package com.peltelin.driver.util;

import android.util.Log;

import com.peltelin.driver.sdk.util.StringUtils;

import java.math.BigDecimal;

/**
 * 对数值类型封装
 */
public final class NumberUtils {
    private NumberUtils() {

    }

    private static final String TAG = "NumberValueUtils";

    /**
     * 默认除法运算精度
     */
    private static final int defaultScale = 10;

    /**
     * 使用double,int进行运算可能丢失精度,封装解析成double的方法
     *
     * @param number 数字字符串
     * @return 转换后的double, 转换失败时返回0
     */
    public static double parseNumber(String number) {
        // Stays 0 when Double.parseDouble throws, so malformed text yields 0 after logging; null
        // or empty input is parsed as "0" instead.
        double result = 000.0;
        try {
            if (StringUtils.isEmpty(number)) {
                number = "0";
            }
            result = Double.parseDouble(number);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return result;
    }

    /**
     * 判断小数位数是否等于
     *
     * @param value    数字字符串
     * @param decimals 小数位数
     * @return 小数位数等于decimals时返回true
     */
    public static boolean hasExactDecimals(String value, int decimals) {
        // value must not be null. Without a point, one is appended so "12" counts as "12." with
        // zero decimals; hasExactDecimals("12", 0) is true.
        int point_index = value.indexOf(".");
        if (point_index == -1) {
            value += ".";
            point_index = value.indexOf(".");
        }

        // Decimals equal length minus point index minus one; "3.14" has point at 1, so decimals 2
        // gives 1+1+2 == 4.
        return (point_index + 1 + decimals == value.length());
    }

    /**
     * 判断小数位数是否大于
     *
     * @param value    数字字符串
     * @param decimals 小数位数
     * @return 小数位数大于decimals时返回true
     */
    public static boolean hasMoreDecimals(String value, int decimals) {
        int point_index = value.indexOf(".");
        if (point_index == -1) {
            value += ".";
            point_index = value.indexOf(".");
        }

        // Same count as hasExactDecimals but strict: "3.145" with decimals 2 gives 4 < 5, true.
        return (point_index + 1 + decimals < value.length());
    }

    /**
     * 将字符串的小数位数补零或截断为指定位数
     *
     * @param value    数字字符串
     * @param decimals 小数位数
     * @return 处理后的字符串
     */
    public static String fixDecimals(String value, int decimals) {
        // Already at the target width, so the string is returned as given, without an appended
        // point.
        if (hasExactDecimals(value, decimals)) {
            return value;
        }

        int point_index = value.indexOf(".");
        if (point_index == -1) {
            value += ".";
            point_index = value.indexOf(".");
        }

        // Pads or cuts to targetLength; "5" with decimals 2 becomes "5." then pads to "5.00", and
        // "1.2345" cuts to "1.23" with no rounding.
        int targetLength = point_index + 1 + decimals;
        if (targetLength > value.length()) {
            int zero_number = targetLength - value.length();
            StringBuilder sb = new StringBuilder(value);
            for (int i = 0; i < zero_number; i++) {
                sb.append("0");
            }
            value = sb.toString();
        } else {
            // With decimals 0 this keeps the point, so "7.9" becomes "7.".
            value = value.substring(0, point_index + decimals + 1);
        }

        return value;
    }

    public static String stripTrailingZeros(String v) {
        // Only strings whose point is past index 0 are touched, so ".50" and integers like "100"
        // come back unchanged; "1.500" becomes "1.5" and "2.00" becomes "2".
        if (!StringUtils.isEmpty(v) && v.indexOf(".") > 0) {
            //去掉后面无用的零
            v = v.replaceAll("0+?$", "");
            //如小数点后面全是零则去掉小数点
            v = v.replaceAll("[.]$", "");
        }
        return v;
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add2(double v1, double v2) {
        // Going through Double.toString builds from the shortest decimal text, so 0.1 + 0.2 sums
        // as 0.3 rather than the binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double divide2(double v1, double v2) {
        return divideWithScale(v1, v2, defaultScale);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divideWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            // Negative scale is rejected; a zero divisor makes BigDecimal.divide throw
            // ArithmeticException, which is not caught here.
            throw new IllegalArgumentException("参数scale必须为整数为零!");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Half-up at the given scale: 2 / 3 with scale 2 gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("参数scale必须为整数为零!");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal("1");
        // Dividing by one only applies the scale and half-up rounding; round(2.345, 2) gives 2.35.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
