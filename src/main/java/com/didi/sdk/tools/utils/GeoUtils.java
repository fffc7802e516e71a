/*
 * Checks coordinates and computes great-circle distance. isValidCoordinate rejects the exact point
 * 0,0 and values beyond ±90 latitude or ±180 longitude, but accepts the bounds themselves.
 * calculateDistance works on a sphere of radius EARTH_RADIUS.
 */
package com.didi.sdk.tools.utils;

/**
 * 地理位置相关Tools类，提供经纬度计算
 */
public final class GeoUtils {

    public static boolean isValidCoordinate(double lat, double lon) {
        if (lon == ZERO_LONGITUDE && lat == ZERO_LATITUDE) {
            return false;
        }
        if (lon > MAX_LONGITUDE || lat > MAX_LATITUDE) {
            return false;
        }
        if (lon < -MAX_LONGITUDE || lat < -MAX_LATITUDE) {
            return false;
        }
        return true;
    }

    private static final double EARTH_RADIUS = 6378137.0;
    private static final double ZERO_LATITUDE = 0;
    private static final double ZERO_LONGITUDE = 0;
    private static final double MAX_LATITUDE = 90;
    private static final double MAX_LONGITUDE = 180;

    private GeoUtils() {
        // 工具类，不分配构造方法
    }

    /**
     * 经纬度之间距离的计算
     */
    public static double calculateDistance(double lat1, double lat2, double lng1, double lng2) {
        // Argument order is lat1, lat2, lng1, lng2, so both latitudes come before both longitudes.
        double radLat1 = Math.toRadians(lat1);

        double radLat2 = Math.toRadians(lat2);

        double radLng1 = Math.toRadians(lng1);

        double radLng2 = Math.toRadians(lng2);

        // haversine 公式，结果单位为米
        double distance = Math.asin(Math.sqrt(Math.pow(Math.sin((radLat1 - radLat2) / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin((radLng1 - radLng2) / 2), 2)))
                * 2 * EARTH_RADIUS;
        // Example: 0,0 to 0,1 degree of longitude gives 2R·asin(sin 0.5°) ≈ 111,319.
        return distance;
    }
}
