/*
 * Plain holder for a latitude, a longitude and a save time, plus three string constants naming
 * keys for those values.
 */
package com.peltelin.driver.model;

public class DriverPosition {
    public static final String KEY_LAT = "driver_position_lat";
    public static final String KEY_LNG = "driver_position_lng";
    public static final String KEY_SAVE_TIME = "driver_position_save_time";
    public double lat;
    public double lng;
    public long saveTime;
}
