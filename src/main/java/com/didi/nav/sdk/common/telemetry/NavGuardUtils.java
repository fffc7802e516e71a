package com.didi.nav.sdk.common.telemetry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 导航 SDK 通用工具
 */
public class NavGuardUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }
}
