/*
 * Holds date-format patterns and static time helpers. The current-time methods compare the clock
 * against a magnitude threshold to return seconds or milliseconds, formatting builds a
 * SimpleDateFormat per call, and day comparison is pinned to UTC+8.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.JvmStatic

class TimeUtil {
    companion object {

        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MD_HM = "MM-dd HH:mm"
        const val MD_OR_HM = "MM/dd HH:mm"
        const val MDHM = "MM月dd日 HH:mm"
        const val YMD = "yyyy-MM-dd"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val HM = "HH:mm"
        const val MD = "MM月dd日"
        const val YYMD = "yyyy年MM月dd日"
        const val MS = "mm分ss秒"

        private const val MILLIS_PER_SECOND = 1000
        /** Values above this are treated as milliseconds, values below as seconds. */
        private const val TIME_THRESHOLD = 100_000_000_000L

        /**
         * Current time in seconds.
         */
        @JvmStatic
        fun currentTimeSeconds(): Long {
            val t = System.currentTimeMillis()
            // Any clock value above 1e11 is divided by 1000 with truncation, for example
            // 1,700,000,000,123 ms gives 1,700,000,000 s.
            return if (t > TIME_THRESHOLD) t / MILLIS_PER_SECOND else t
        }

        /**
         * Current time in milliseconds.
         */
        @JvmStatic
        fun currentTimeMillis(): Long {
            val t = System.currentTimeMillis()
            // Only a clock below the threshold is multiplied by 1000; otherwise the millisecond
            // value passes through unchanged.
            return if (t < TIME_THRESHOLD) t * MILLIS_PER_SECOND else t
        }

        @JvmStatic
        fun getCurrentTimeZone(): String? = SafeCollector.getTimeZone().toString()

        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // Empty patterns return an empty string instead of reaching SimpleDateFormat.
            if (TextUtil.isEmpty(format)) return ""
            // A new formatter per call uses the device's default time zone and locale, unlike
            // isSameDay.
            return SimpleDateFormat(format).format(Date(ms))
        }

        @JvmStatic
        fun formatCurrentTime(format: String?): String? = formatTime(currentTimeMillis(), format)

        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val c1 = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("GMT+08:00")
                timeInMillis = millisec1
            }
            val c2 = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("GMT+08:00")
                timeInMillis = millisec2
            }
            // Both calendars are in UTC+8, so the day boundary is midnight there; year plus
            // day-of-year identifies the date.
            return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                    c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            val outArray = IntArray(3)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            // Calendar uses the default time zone; the result is [day of month, hour 0-23,
            // minute].
            outArray[0] = calendar.get(Calendar.DAY_OF_MONTH)
            outArray[1] = calendar.get(Calendar.HOUR_OF_DAY)
            outArray[2] = calendar.get(Calendar.MINUTE)
            return outArray
        }
    }
}
