package com.peltelin.driver.sdk.util;

/**
 * 常量数据类, 包括通用字符串, 时间常量, 长度常量, 角度常量等的封装
 */
public interface AppConstants {

    // 通用字符串
    String EMPTY = "";
    /**
     * Suffix; the full authority is expected to begin with a package name.
     */
    String PROVIDER_AUTHORITY_SUFFIX = ".provider.DATA_PROVIDER";
    String APP_PACKAGE = "com.didi.gf.driver";

    // 时间常量
    int UNIT_THOUSAND = 1000;        // 千
    int SECONDS_PER_MINUTE = 60;     // 每分钟秒数
    int MINUTES_PER_HOUR = 60;       // 每小时分钟数
    int HOURS_PER_DAY =  24;         // 每天小时数
    long MILLIS_PER_SECOND = 1000;          // 每秒毫秒数
    long MILLIS_PER_MINUTE = 60 * 1000;     // 每分钟毫秒数
    long MILLIS_PER_HOUR = 60 * 60 * 1000;  // 每小时毫秒数
    /**
     * 24*60*60*1000 = 86400000, computed in int, which fits.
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
     * The cast to long comes first because 1024^3 = 1073741824 * ... here BYTES_KB*BYTES_KB*1024
     * would overflow int.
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
     * The top bit is set, so this int value is negative; mask with care when shifting.
     */
    int COLOR_ALPHA_MASK = 0xFF000000;  // Alpha 值掩码
    int COLOR_RED_MASK = 0xFF0000;      // Red 值掩码
    int COLOR_GREEN_MASK = 0xFF00;      // Green 值掩码
    int COLOR_BLUE_MASK = 0xFF;         // Blue 值掩码
}
