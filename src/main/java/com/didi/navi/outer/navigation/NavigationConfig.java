package com.didi.navi.outer.navigation;

import com.didi.map.core.point.GeoPoint;

import java.util.UUID;

/**
 * 导航全局配置；eventId 标识一次算路请求，每次请求前 refresh 生成新的 id
 */
public class NavigationConfig {
    private static String eventId;
    private static String imei = "";
    /** The position navigation last matched, in micro-degrees. */
    public static volatile GeoPoint currentPosition;
    /** The index of the route point navigation last passed. */
    public static volatile int coorStart;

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
