/*
 * Stand-in for the map SDK's day/night clock (com.didi.map.common, not in the first commit): today's
 * sunrise and sunset as local fractional hours (6.5 = 06:30), worked out from a position by the
 * usual solar equations or set from the weather service; night is outside sunrise..sunset.
 */
package com.didi.map.common;

import com.didi.map.outer.model.LatLng;

import java.util.Calendar;
import java.util.TimeZone;

public class DayNight {
    public static double sRise = 6.0;
    public static double sSunset = 18.0;

    /** Sunrise and sunset at the point for today in the device's time zone; null keeps the values. */
    public static void calculateTwilightFromNative(LatLng point) {
        if (point == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_YEAR);
        double offsetHours = TimeZone.getDefault().getOffset(now.getTimeInMillis()) / 3600000.0;
        double gamma = 2 * Math.PI / 365 * (day - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma)
                - 0.006758 * Math.cos(2 * gamma) + 0.000907 * Math.sin(2 * gamma)
                - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        double lat = Math.toRadians(point.latitude);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
        if (cosHa > 1 || cosHa < -1) {
            // polar night or midnight sun: keep the values as they are
            return;
        }
        double ha = Math.toDegrees(Math.acos(cosHa));
        double noonMinutes = 720 - 4 * point.longitude - eqTime + offsetHours * 60;
        sRise = (noonMinutes - 4 * ha) / 60.0;
        sSunset = (noonMinutes + 4 * ha) / 60.0;
    }

    public static boolean isNight() {
        Calendar now = Calendar.getInstance();
        double hours = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0;
        return hours < sRise || hours >= sSunset;
    }

    private static boolean autoSwitch;
    private static Boolean lastNight;

    /** Whether the map switches between day and night by itself (by the time at the place, or by the light sensor). */
    public static void setAutoSwitch(boolean auto, boolean bySensor) {
        autoSwitch = auto;
    }

    /** Works the sunrise and sunset out for the place; true when the map has to switch between day and night. */
    public static boolean updateLoc(LatLng point) {
        if (!autoSwitch || point == null) {
            return false;
        }
        calculateTwilightFromNative(point);
        boolean night = isNight();
        boolean changed = lastNight == null || lastNight != night;
        lastNight = night;
        return changed;
    }
}
