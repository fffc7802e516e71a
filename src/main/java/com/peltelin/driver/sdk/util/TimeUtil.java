/*
 * Static helpers for timestamps and their display. nowMillis and nowSeconds normalise
 * System.currentTimeMillis against a 1e11 threshold, and serverSeconds and serverMillis add
 * ConfigFacade's offset to them. isSameDay, formatSmartTime, formatDayAndTime and splitDateAndTime
 * read calendar fields in GMT+08:00. daysBetween, getDayAndHour, getDayHourMinute, compareToHour
 * and isExpiredAfterDays use the device's default zone, as does formatTime's SimpleDateFormat.
 */
package com.peltelin.driver.sdk.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.sdk.log.AppLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public abstract class TimeUtil {

    /**
     * 时间格式, 时间到秒
     */
    public final static String FORMAT_TIME_SECONDS = "MM-dd HH:mm:ss";

    public final static String FORMAT_MONTH_DAY_TIME = "MM-dd HH:mm";   // 日期和时间, "MM-dd HH:mm"
    public final static String FORMAT_MONTH_DAY_SLASH_TIME = "MM/dd HH:mm";   // 日期和时间, "MM/dd HH:mm"
    public final static String FORMAT_CHINESE_MONTH_DAY_TIME = "MM月dd日 HH:mm";  // 带月份和日的格式化, "MM月dd日 HH:mm"
    public final static String FORMAT_DATE = "yyyy-MM-dd";                   // 日期格式
    public final static String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";   // 日期和时间
    public final static String FORMAT_DATE_TIME_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS"; // 日期和时间， 精确到毫秒
    public final static String FORMAT_TIME = "HH:mm";                      // 时间格式
    public final static String FORMAT_CHINESE_MONTH_DAY = "MM月dd日";      // 中文日期格式
    public final static String FORMAT_CHINESE_YEAR_MONTH_DAY = "yyyy年MM月dd日"; // 中文格式
    public static final String FORMAT_MINUTE_SECOND_CHINESE = "mm分ss秒";   //中文格式

    /**
     * Boundary between the two units: 1e11 is about three years after the epoch when read as
     * milliseconds but thousands of years when read as seconds, so a present-day value falls
     * clearly on one side.
     */
    private final static double MILLIS_THRESHOLD = 1e11;

    /**
     * 获得当前时间戳(毫秒)
     *
     * @return 毫秒的时间戳
     */
    public static long nowMillis() {
        long millis = System.currentTimeMillis();
        // A value below the threshold is treated as seconds and scaled, e.g. 1,500,000,000 becomes
        // 1,500,000,000,000.
        if (millis < MILLIS_THRESHOLD) {
            millis *= 1000;
        }
        return millis;
    }

    /**
     * 获得当前时间戳(秒)
     *
     * @return 秒的时间戳
     */
    public static long nowSeconds() {
        long now = System.currentTimeMillis();
        // Divides only when the value looks like milliseconds: 1,500,000,000,123 becomes
        // 1,500,000,000 by integer division, dropping the remainder.
        if (now > MILLIS_THRESHOLD) {
            now /= 1000;
        }
        return now;
    }

    /**
     * 服务器时间秒
     *
     * @return 秒的时间戳
     */
    public static long serverSeconds() {
        // getTimeDiff is added as seconds here and multiplied by 1000L in serverMillis, so both
        // share one offset; a diff of 5 gives 5 s or 5,000 ms.
        return nowSeconds() + ConfigFacade.getInstance().getTimeDiff();
    }

    /**
     * 服务器时间毫秒
     *
     * @return 毫秒的时间戳
     */
    public static long serverMillis() {
        return nowMillis() + ConfigFacade.getInstance().getTimeDiff() * 1000L;
    }

    /**
     * 判断两个日期是不是同一天
     *
     * @param first first time
     * @param second second time
     * @return same or not
     */
    public static boolean isSameDay(long first, long second) {
        // Both calendars use GMT+08:00 regardless of the device zone, and year plus day-of-year
        // must match, so 23:30 and 00:30 in that zone are different days.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        c1.setTimeInMillis(first);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        c2.setTimeInMillis(second);

        return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 格式化时间
     *
     * @param context
     * @param arriveTime
     * @return
     */
    public static String formatSmartTime(Context context, long arriveTime) {
        Calendar trip = Calendar.getInstance();
        trip.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        trip.setTimeInMillis(arriveTime);

        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        now.setTimeInMillis(nowMillis());

        if (trip.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {// 同一年
            String format;
            // Difference in day-of-year within one year: 0 shows only HH:mm, 1 prefixes the
            // tomorrow string, and any other value, including past days, shows MM月dd日.
            switch (trip.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR)) {
                case 0:// 是今天
                    format = formatTime(arriveTime, FORMAT_TIME);
                    break;
                case 1:// 是明天
                    format = context.getString(R.string.driver_sdk_tomorrow) + formatTime(arriveTime, FORMAT_TIME);
                    break;
                default:// 是今天明天以外
                    format = formatTime(arriveTime, FORMAT_CHINESE_MONTH_DAY);
                    break;
            }
            return format;
        } else {
            // Any year difference uses the full date, even for adjacent days such as Dec 31 and
            // Jan 1.
            return formatTime(arriveTime, FORMAT_CHINESE_YEAR_MONTH_DAY);
        }
    }

    /**
     * 格式化时间（日期描述加时分）
     *
     * @param context
     * @param arriveTime
     * @return
     */
    public static String formatDayAndTime(Context context, long arriveTime) {
        Calendar trip = Calendar.getInstance();
        trip.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        trip.setTimeInMillis(arriveTime);
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        now.setTimeInMillis(nowMillis());
        // Fallback label from the date-format resource; Calendar.MONTH is zero-based, hence the +
        // 1, so March gives 3.
        String format = context.getString(R.string.driver_sdk_date_format, trip.get(Calendar.MONTH) + 1, trip.get(Calendar.DAY_OF_MONTH));
        if (trip.get(Calendar.YEAR) - now.get(Calendar.YEAR) == 0) {
            // Only offsets -1 to 2 in the same year replace the fallback with a relative word; the
            // hour and minute are appended either way.
            switch (trip.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR)) {
                case -1:// 是昨天
                    format = context.getString(R.string.driver_sdk_yesterday);
                    break;
                case 0:// 是今天
                    format = context.getString(R.string.driver_sdk_today);
                    break;
                case 1:// 是明天
                    format = context.getString(R.string.driver_sdk_tomorrow);
                    break;
                case 2:// 是后天
                    format = context.getString(R.string.driver_sdk_the_day_after_tomorrow);
                    break;
                default:// 是今天明天以外
                    break;
            }
        }
        // Uses the GMT+08:00 hour and minute, so the appended text follows that zone rather than
        // the device's.
        String hourminute = formatHourMinute(trip.get(Calendar.HOUR_OF_DAY),
                trip.get(Calendar.MINUTE));
        return format + hourminute;
    }

    /**
     * 分开显示时间和天
     *
     * @param context
     * @param trippeaktime
     * @return
     */
    public static String[] splitDateAndTime(Context context, long trippeaktime) {
        Calendar trip = Calendar.getInstance();
        trip.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        trip.setTimeInMillis(trippeaktime);
        String format = context.getString(R.string.driver_sdk_date_format, trip.get(Calendar.MONTH) + 1, trip.get(Calendar.DAY_OF_MONTH));
        String hourminute = formatHourMinute(trip.get(Calendar.HOUR_OF_DAY),
                trip.get(Calendar.MINUTE));
        return new String[]{format, hourminute};
    }

    /**
     * 获得时间
     *
     * @param hourOfDay
     * @param minute
     * @return
     */
    public static String formatHourMinute(int hourOfDay, int minute) {
        // The 02 width pads with zeros, so 7 and 5 give "07:05"; the comma flag only groups
        // digits, which two-digit values never need.
        return String.format("%1$,02d:%2$,02d", hourOfDay, minute);
    }

    /**
     * 按指定格式格式化时间
     *
     * @param time
     * @return
     */
    public static String formatTime(long time, String format) {
        // When StringUtils.isEmpty accepts the format, returns an empty string rather than
        // building a formatter.
        if (StringUtils.isEmpty(format)) {
            return "";
        }
        Date date = new Date(time);
        // A new SimpleDateFormat per call, using the default locale and time zone, so no formatter
        // instance is shared between callers.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * The current time with milliseconds, for log lines.
     */
    public static String getCurrentTimeString() {
        return formatNow(FORMAT_DATE_TIME_MILLIS);
    }

    /**
     * 按指定格式格式化当前时间
     *
     * @param format
     * @return
     */
    public static String formatNow(String format) {
        return formatTime(nowMillis(), format);
    }

    /**
     * 得到两个日期的差值
     *
     * @param start
     * @param end
     * @return
     */
    public static int daysBetween(long start, long end) {
        // Reversed order returns 0, not a negative count.
        if (start > end) {
            return 0;
        }
        Calendar low = Calendar.getInstance();
        low.setTimeInMillis(start);
        Calendar high = Calendar.getInstance();
        high.setTimeInMillis(end);
        int low_year = low.get(Calendar.YEAR);
        int high_year = high.get(Calendar.YEAR);
        int low_day = low.get(Calendar.DAY_OF_YEAR);
        int high_day = high.get(Calendar.DAY_OF_YEAR);
        // Across a year boundary the start year's length is added to the end day, e.g. day 364 of
        // a 365-day year to day 2 of the next gives 2 + 365 − 364 = 3.
        if (low_year < high_year) {
            high_day += low.getActualMaximum (Calendar.DAY_OF_YEAR);
        }
        return high_day- low_day;
    }

    /**
     * 得到时间中的天,小时
     *
     * @param time
     * @return
     */
    public static int[] getDayAndHour(long time) {
        int[] result = new int[2];
        Calendar low = Calendar.getInstance();
        low.setTimeInMillis(time);

        // Day of month (1 to 31) and hour (0 to 23) in the default zone, in that order.
        int day = low.get(Calendar.DAY_OF_MONTH);
        int hour = low.get(Calendar.HOUR_OF_DAY);
        result[0] = day;
        result[1] = hour;
        return result;
    }

    /**
     * Same as getDayAndHour with the minute appended as a third element.
     */
    public static int[] getDayHourMinute(long time) {
        int[] result = new int[3];
        Calendar low = Calendar.getInstance();
        low.setTimeInMillis(time);
        int day = low.get(Calendar.DAY_OF_MONTH);
        int hour = low.get(Calendar.HOUR_OF_DAY);
        int minute = low.get(Calendar.MINUTE);
        result[0] = day;
        result[1] = hour;
        result[2] = minute;
        return result;
    }

    /**
     * 比较小时大小
     *
     * @param time1
     * @param time2
     * @return
     */
    public static int compareToHour(long time1, long time2) {
        Calendar low = Calendar.getInstance();
        low.setTimeInMillis(time1);

        Calendar high = Calendar.getInstance();
        high.setTimeInMillis(time2);
        // Compares year, then day of year, then hour, returning -1, 0 or 1; minutes are ignored,
        // so 10:05 and 10:55 on one day give 0.
        if (low.get(Calendar.YEAR) == high.get(Calendar.YEAR)) {
            if (low.get(Calendar.DAY_OF_YEAR) == high.get(Calendar.DAY_OF_YEAR)) {
                if (low.get(Calendar.HOUR_OF_DAY) == high.get(Calendar.HOUR_OF_DAY)) {
                    return 0;
                } else if (low.get(Calendar.HOUR_OF_DAY) > high.get(Calendar.HOUR_OF_DAY)) {
                    return 1;
                } else if (low.get(Calendar.HOUR_OF_DAY) < high.get(Calendar.HOUR_OF_DAY)) {
                    return -1;
                }
            } else if (low.get(Calendar.DAY_OF_YEAR) > high.get(Calendar.DAY_OF_YEAR)) {
                return 1;
            } else if (low.get(Calendar.DAY_OF_YEAR) < high.get(Calendar.DAY_OF_YEAR)) {
                return -1;
            }
        } else {
            if (low.get(Calendar.YEAR) > high.get(Calendar.YEAR)) {
                return 1;
            } else if (low.get(Calendar.YEAR) < high.get(Calendar.YEAR)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 是day天后超时的时间
     *
     * @param sourceTime
     * @param targetTime
     * @param day
     */
    public static boolean isExpiredAfterDays(long sourceTime, long targetTime, int day) {
        // Calendar.add rolls over month and year, so adding 3 days to the 30th of a 30-day month
        // lands on the 3rd of the next.
        Calendar source = Calendar.getInstance();
        source.setTimeInMillis(sourceTime);
        //n天后的时间
        source.add(Calendar.DAY_OF_MONTH, day);

        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(targetTime);
        // Logs the shifted source day and the target day under the timeTestTest tag.
        AppLogger.getInstance().info("timeTestTest", source.get(Calendar.DAY_OF_MONTH) + "," + target.get(Calendar.DAY_OF_MONTH));
        // Year, month and day of month are each compared on their own, and any one target field
        // below the shifted source's makes the result true; e.g. a shifted source on the 15th and
        // a target on the 10th gives true.
        return (target.get(Calendar.YEAR) < source.get(Calendar.YEAR)) || (target.get(Calendar.MONTH) < source.get(Calendar.MONTH)) || (target.get(Calendar.DAY_OF_MONTH) < source.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 将时间转为小时整点（取到小时位，后面补0）
     *
     * @param timestamp 单位为毫秒的时间戳
     * @return
     */
    public static long floorToHour(long timestamp) {
        // Integer division drops the part below one hour, e.g. 3,723,000 ms becomes 3,600,000;
        // negative inputs move toward zero instead.
        return (timestamp / (DateUtils.HOUR_IN_MILLIS)) * DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * 获取当前系统时区相对 UTC 的偏移分钟数
     * @return
     */
    public static String  getTimeZoneOffsetMinutes() {
        // The raw offset excludes daylight saving; GMT+08:00 gives 28,800,000 ms / 60,000 = 480,
        // returned as the string "480".
        return String.valueOf(TimeZone.getDefault().getRawOffset() / DateUtils.MINUTE_IN_MILLIS);
    }
}
