/*
 * Shared numeric constants for time units, bit and byte sizes, a thousand and right-angle
 * multiples, with the larger units derived by chaining the smaller ones.
 */
package com.didi.sdk.tools.constants;

public interface TimeSizeConstants {

    public final static int MS_PER_SECOND = 1000;
    public final static int SECONDS_PER_MINUTE = 60;
    public final static int MINUTES_PER_HOUR = 60;
    public final static int HOURS_PER_DAY = 24;


    public final static long MILLIS_PER_SECOND = MS_PER_SECOND;
    public final static long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * SECONDS_PER_MINUTE;
    public final static long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * MINUTES_PER_HOUR;
    /**
     * The chain runs in long: 1000 × 60 = 60,000 per minute, × 60 = 3,600,000 per hour, × 24 =
     * 86,400,000 per day.
     */
    public final static long MILLIS_PER_DAY = MILLIS_PER_HOUR * HOURS_PER_DAY;

    public final static int BITS_PER_BYTE = 8;
    public final static int BITS_PER_SHORT = Short.SIZE;
    public final static int BITS_PER_TRIBYTE = BITS_PER_SHORT + BITS_PER_BYTE;
    public final static int BITS_PER_INT = Integer.SIZE;

    public final static int BYTES_PER_KB = 1024;
    public final static int BYTES_PER_MB = BYTES_PER_KB * BYTES_PER_KB;
    /**
     * The long cast makes this and BYTES_PER_TB long, so 2^40 = 1,099,511,627,776 does not wrap
     * past the int limit of 2^31 − 1.
     */
    public final static long BYTES_PER_GB = ((long)BYTES_PER_MB) * BYTES_PER_KB;
    public final static long BYTES_PER_TB = BYTES_PER_GB * BYTES_PER_KB;

    public final static int THOUSAND = 1000;

    public final static int ANGLE_90 = 90;
    public final static int ANGLE_180 = 180;
    public final static int ANGLE_270 = 270;
    public final static int ANGLE_360 = 360;

}
