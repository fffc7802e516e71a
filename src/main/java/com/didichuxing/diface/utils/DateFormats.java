/*
 * Collects SimpleDateFormat pattern strings as constants and offers formatTime to render epoch
 * milliseconds as text.
 */
package com.didichuxing.diface.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormats {


    public static final String EMPTY_A = "";

    public static final String EMPTY_B = "";

    public static final String EMPTY_C = "";

    public static final String EMPTY_D = "";


    public static final String DATE = "yyyy-MM-dd";

    public static final String MONTH = "yyyy-MM";

    /** yyyy-MM-dd HH:mm:ss */
    public static final String DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_TIME_MINUTES = "yyyy-MM-dd HH:mm";


    public static final String EMPTY_I = "";

    public static final String EMPTY_J = "";

    public static final String EMPTY_K = "";

    public static final String EMPTY_L = "";

    public static final String EMPTY_M = "";

    public static final String EMPTY_N = "";

    public static final String EMPTY_O = "";


    /**
     * Creates a new SimpleDateFormat on every call because that class is not thread-safe, and a
     * shared instance could garble output across threads. It uses the default locale and time
     * zone, and time is milliseconds since the epoch.
     */
    public static String formatTime(long time){

        String p = "";

        Date date = new Date(time);

        SimpleDateFormat format = new SimpleDateFormat(p);

        return format.format(date);
    }
}
