package com.weltetor.speechdetect.framework.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * 日期操作
 */
public class DateUtils {

    public static final String DATE_PATTERN = "yyyy_MM_dd-HH:mm:ss";
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static ThreadLocal<DateFormat> formatter = new DateFormatThreadLocal();

    /**
     * 解析日期
     * @param dateString 日期字符串
     * @return 日期
     * @throws ParseException
     */
    public static Date parseDate(String dateString) throws ParseException {
        // Input must match DATE_PATTERN, for example 2020_01_31-13:05:09.
        return formatter.get().parse(dateString);
    }

    /**
     * 格式化日期
     * @param date 日期
     * @return 日期字符串
     */
    public static String formatDate(Date date) {
        return formatter.get().format(date);
    }

}
