package com.didi.navi.outer.navigation;

import android.content.Context;

import com.didi.map.core.point.GeoPoint;

import java.util.UUID;

/**
 * 导航全局配置；eventId 标识一次算路请求，每次请求前 refresh 生成新的 id
 */
public class NavigationConfig {
    private static String eventId;
    private static String imei = "";
    private static String ak = "";
    private static volatile boolean guideLineOpen = true;
    /** The app context the navigation was given by its host. */
    public static Context appContext;
    private static String appVersion = "";
    /** The position navigation last had (the last fix recordLocation kept), in micro-degrees. */
    public static volatile GeoPoint currentPosition;
    /** The index of the route point navigation last passed. */
    public static volatile int coorStart;

    /** Whether the guide line (car to the route) may be drawn; on unless the host turns it off. */
    public static boolean isGuideLineOpen() {
        return guideLineOpen;
    }

    public static void setGuideLineOpen(boolean open) {
        guideLineOpen = open;
    }

    /** The app key the navigation services know the host by. */
    public static String getAk() {
        return ak;
    }

    public static void setAk(String value) {
        ak = value == null ? "" : value;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String value) {
        appVersion = value == null ? "" : value;
    }

    /** Keeps a valid fix as the position navigation last had. */
    public static void recordLocation(NavLocation location) {
        if (location != null && location.isValid()) {
            currentPosition = new GeoPoint((int) Math.round(location.latitude * 1e6),
                    (int) Math.round(location.longitude * 1e6));
        }
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String value) {
        imei = value == null ? "" : value;
    }

    public static void refresh() {
        eventId = UUID.randomUUID().toString().replace("-", "");
    }

    public static String getEventId() {
        return eventId;
    }

    /** Counts route requests per business and their outcome. */
    public static class RequestTrace {
        private static final java.util.Map<String, int[]> COUNTS = new java.util.concurrent.ConcurrentHashMap<>();

        private static int[] of(String biz) {
            return COUNTS.computeIfAbsent(biz, k -> new int[3]);
        }

        public static void onRequest(String biz) {
            of(biz)[0]++;
        }

        public static void onSuccess(String errorCode, String biz) {
            of(biz)[1]++;
        }

        public static void onFailure(String biz) {
            of(biz)[2]++;
        }
    }
}
