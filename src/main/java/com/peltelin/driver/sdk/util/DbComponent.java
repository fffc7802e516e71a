package com.peltelin.driver.sdk.util;

/**
 * 数值数据类, 包括时间常量, 长度常量, 角度常量等的封装
 */
public interface DbComponent {

    // 时间常量
    int UNIT_THOUSAND = 1000;        // 千
    /**
     * Same values as AppConstants; keep the two in step when changing either.
     */
    int SECONDS_PER_MINUTE = 60;     // 每分钟秒数
    int MINUTES_PER_HOUR = 60;       // 每小时分钟数
    int HOURS_PER_DAY =  24;         // 每天小时数
    long MILLIS_PER_SECOND = 1000;          // 每秒毫秒数
    long MILLIS_PER_MINUTE = 60 * 1000;     // 每分钟毫秒数
    long MILLIS_PER_HOUR = 60 * 60 * 1000;  // 每小时毫秒数
    /**
     * 86400000 still fits in int, so computing it in int before widening does not overflow.
     */
    long MILLIS_PER_DAY = 24 * 60 * 60 * 1000; // 每天毫秒数

    // 二进制长度常量
    int VALUE_8 = 8;            // 8比特
    int VALUE_16 = 16;          // 16比特
    int VALUE_24 = 24;          // 24比特
    int VALUE_32 = 32;          // 32比特
    int BYTES_KB = 1024;        // 千字节表示的字节数
    int BYTES_MB = BYTES_KB * BYTES_KB; // MB 字节数
    /**
     * The cast to long comes first because 1024^3 would overflow int.
     */
    long BYTES_GB = (long) BYTES_KB * BYTES_KB * 1024; // GB 字节数
    long BYTES_TB = BYTES_GB * 1024;  // TB 字节数

    // 角度常量
    int VALUE_1000 = 1000;      // 数字
    int ANGLE_90 = 90;          // 90度
    int ANGLE_180 = 180;        // 180度
    int ANGLE_270 = 270;        // 270度
    int ANGLE_360 = 360;        // 360度

    // 颜色值常量
    int COLOR_MAX = 255;        // 颜色取值上限
    /**
     * 0xFF000000 as an int is negative, because its top bit is set.
     */
    int COLOR_ALPHA_MASK = 0xFF000000;  // Alpha 值掩码
    int COLOR_RED_MASK = 0xFF0000;      // Red 值掩码
    int COLOR_GREEN_MASK = 0xFF00;      // Green 值掩码
    int COLOR_BLUE_MASK = 0xFF;         // Blue 值掩码
}
