/*
 * Works out the day's sunrise and sunset hours held in DayNight.sRise and DayNight.sSunset.
 * calculateTwilight first tries a SharedPreferences entry stamped with today's date. On a miss, it
 * computes the hours locally through DayNight. Then, when ApolloHawaii enables it, it sends a
 * protobuf weather request built from the start point through TwilightTask. parseHoursMinutes
 * converts HH:mm text to fractional hours, and currentDateString gives the yyyy-MM-dd key the
 * cache is checked against.
 */
package com.didi.hawiinav.camera;

import android.content.SharedPreferences;

import com.didi.hawaii.basic.HWSharedPreference;
import com.didi.hawaii.log.HWLog;
import com.didi.map.common.ApolloHawaii;
import com.didi.map.common.DayNight;
import com.didi.map.constant.HostConstant;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TwilightUtils {

    /**
     * 计算每天白天/夜晚 时间起始点
     */
    public static void calculateTwilight(LatLng startPoint) {
        // A point with both latitude and longitude exactly -1 stops the calculation; a null point
        // does not return here.
        if (startPoint != null && startPoint.latitude == -1 && startPoint.longitude == -1) {
            return;
        }
        // A same-day cache hit skips both the local calculation and the network request.
        if (loadCachedTwilight()) return;
        //先本地计算白天/夜晚
        DayNight.calculateTwilightFromNative(startPoint);
        //再调天气接口计算白天黑夜
        if (ApolloHawaii.getTwilightFromNet()) {
            requestTwilight(startPoint);
        }
    }

    private static boolean loadCachedTwilight() {
        SharedPreferences sharedPreferences = HWSharedPreference.getSharePreference();
        if (sharedPreferences == null) {
            return false;
        }
        // The cached value is comma-separated as date, sunrise, sunset; only an entry whose date
        // matches today is used, so an entry from another day returns false and the caller
        // recalculates.
        String twilightTime = sharedPreferences.getString("twilightTime", null);
        if (twilightTime != null) {
            String[] temp = twilightTime.split(",");
            if (temp[0] != null && temp[0].equals(currentDateString())) {
                DayNight.sRise = Double.valueOf(temp[1]);
                DayNight.sSunset = Double.valueOf(temp[2]);
                HWLog.info("navisdk", "calculateTwilightFromCache: " + " DayNight.sRise  : " + DayNight.sRise + " DayNight.sSunset : " + DayNight.sSunset);
                return true;
            }
        }
        return false;
    }

    private static void requestTwilight(LatLng startpoint) {
        String twilightUrl = HostConstant.getTwilightUrl();

        try {
            String ak = NavigationConfig.getAk();
            String appVer = NavigationConfig.getAppVersion();
            WeatherProto.GeoPoint3 geoPoint = WeatherProto.GeoPoint3.newBuilder()
                    .setLat((float) startpoint.latitude)
                    .setLng((float) startpoint.longitude)
                    .build();

            WeatherProto.WeatherReq weatherReq = WeatherProto.WeatherReq.newBuilder()
                    .setAk(ak)
                    .setAppVersion(appVer)
                    .setReqType(WeatherProto.WeatherReqType.ByGeo)
                    .setPoint(geoPoint).build();

            // The task receives the URL and the serialized request bytes as a two-element argument
            // array.
            Object[] args = new Object[2];
            args[0] = twilightUrl;
            args[1] = weatherReq.toByteArray();
            new TwilightTask().execute(args);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 时间String转为double
     *
     * @param time HH:mm
     */
    public static double parseHoursMinutes(String time) {
        double hours = 0.0;
        double minute = 0.0;
        try {
            String[] times = time.split(":");
            if (times != null && times.length == 2) {
                hours = Integer.parseInt(times[0]);
                minute = Integer.parseInt(times[1]);
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Example: "06:30" gives 6 + 30/60 = 6.5. Text that does not split into exactly two parts
        // gives 0.0, and if the minutes fail to parse, the hours already read are kept, so "7:xx"
        // gives 7.0.
        return hours + minute / 60.0;
    }

    static String currentDateString() {
        String currentDate = "";
        try {
            Date date = new Date();
            // Formats with the default time zone, so the cache key changes at local midnight.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            currentDate = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentDate;
    }
}
