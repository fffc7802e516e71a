package com.didi.navi.outer.navigation;

import android.content.Context;

import com.didi.map.core.point.GeoPoint;

import java.util.UUID;

/**
 * 导航全局配置；eventId 标识一次算路请求，每次请求前 refresh 生成新的 id
 */
public class NavigationConfig {
    /**
     * This is null until refresh first runs. After that, every caller gets the id from the last
     * refresh.
     */
    private static String eventId;
    /**
     * These strings start empty, and their setters turn null into empty, so their getters never
     * return null.
     */
    private static String imei = "";
    private static String ak = "";
    /**
     * The guide line and camera start on and the map mode starts at 1; the other switches start
     * off.
     */
    private static volatile boolean guideLineOpen = true;
    /** The app context the navigation was given by its host. */
    public static Context appContext;
    private static String appVersion = "";
    /** The position navigation last had (the last fix recordLocation kept), in micro-degrees. */
    public static volatile GeoPoint currentPosition;
    /** The index of the route point navigation last passed. */
    public static volatile int coorStart;
    private static volatile boolean pickupMode;
    private static volatile boolean autoZoomEnabled;
    private static volatile int mapMode = 1;
    private static volatile boolean multiRouteMode;
    private static volatile boolean orderNavEnabled;
    private static volatile boolean routeLaneEnabled;
    private static volatile boolean cameraEnabled = true;
    private static volatile boolean autoNavEnabled;

    /** The position navigation last had, or null before the first. */
    public static com.didi.map.outer.model.LatLng getCurrentLatLng() {
        // The point is read once into a local, so a concurrent recordLocation cannot swap it
        // between the null check and the use.
        GeoPoint point = currentPosition;
        // This turns micro-degrees into degrees, so 39908823 gives 39.908823. Each call builds a
        // new LatLng.
        return point == null ? null
                : new com.didi.map.outer.model.LatLng(point.getLatitudeE6() / 1E6, point.getLongitudeE6() / 1E6);
    }

    /** Whether the navigation runs for the pickup of a passenger (the route ends where they wait). */
    public static boolean isPickupMode() {
        return pickupMode;
    }

    public static void setPickupMode(boolean pickup) {
        pickupMode = pickup;
    }

    /** Whether the light view zooms by itself to keep the car and the rest of the route in sight. */
    public static boolean isAutoZoomEnabled() {
        return autoZoomEnabled;
    }

    public static void setAutoZoomEnabled(boolean enabled) {
        autoZoomEnabled = enabled;
    }

    /** 1: the map follows the car's heading; 2: north up. */
    public static int getMapMode() {
        return mapMode;
    }

    public static void setMapMode(int mode) {
        mapMode = mode;
    }

    /** Whether the route search offers other routes beside the best one. */
    public static boolean isMultiRouteMode() {
        return multiRouteMode;
    }

    public static void setMultiRouteMode(boolean multiRoute) {
        multiRouteMode = multiRoute;
    }

    /** Whether the navigation runs along an order (its stops and the order's stage). */
    public static boolean isOrderNavEnabled() {
        return orderNavEnabled;
    }

    public static void setOrderNavEnabled(boolean enabled) {
        orderNavEnabled = enabled;
    }

    /** Whether the lanes of the road ahead are shown. */
    public static boolean isRouteLaneEnabled() {
        return routeLaneEnabled;
    }

    public static void setRouteLaneEnabled(boolean enabled) {
        routeLaneEnabled = enabled;
    }

    /** Whether speed cameras on the route are shown and announced. */
    public static boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public static void setCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
    }

    /** Whether full navigation starts by itself once the route is there. */
    public static boolean isAutoNavEnabled() {
        return autoNavEnabled;
    }

    public static void setAutoNavEnabled(boolean enabled) {
        autoNavEnabled = enabled;
    }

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
        // null is kept as empty, as in the other setters of host strings.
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
        // A null or invalid fix (out of range, NaN or exactly 0,0) leaves both the position and
        // the timestamp as they were.
        if (location != null && location.isValid()) {
            // Degrees are rounded to micro-degrees, so 116.3974281 gives 116397428. 180e6 fits in
            // an int.
            currentPosition = new GeoPoint((int) Math.round(location.latitude * 1e6),
                    (int) Math.round(location.longitude * 1e6));
            // The timestamp moves only with a kept fix, so it always dates currentPosition.
            LocationTimeHelper.setTimeStamp(location.time);
        }
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String value) {
        imei = value == null ? "" : value;
    }

    public static void refresh() {
        // The 36-character UUID loses its four dashes, leaving 32 characters.
        eventId = UUID.randomUUID().toString().replace("-", "");
    }

    public static String getEventId() {
        return eventId;
    }

    /** Counts route requests per business and their outcome. */
    public static class RequestTrace {
        /**
         * For each business the counts are [0] requests, [1] successes and [2] failures.
         */
        private static final java.util.Map<String, int[]> COUNTS = new java.util.concurrent.ConcurrentHashMap<>();

        private static int[] of(String biz) {
            // The triple is made once per business. A null biz throws, since ConcurrentHashMap
            // takes no null keys.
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
    // ---- navigation state shared by the guidance, the controllers and the share-track navigators

    /**
     * The navigation mode: 5 the light view (the driver pages start in it), 1 to 4 full guidance
     * (2 after navigation, 3 overview, 4 share-track).
     */
    public static volatile int naviMode = 5;
    /** How the navigation map is viewed (3: the whole route). */
    public static volatile int mapViewMode;
    /** The camera orientation mode (1: compass, heading up). */
    public static volatile int cameraMode;
    /** Whether the destination of the running navigation has been reached. */
    public static volatile boolean arrivedDestination;
    /** The order the navigation runs for. */
    public static volatile NaviOrderParam orderParam;
    /**
     * orderId and phone follow the same rule: null is kept as empty.
     */
    private static volatile String orderId = "";
    private static volatile String phone = "";
    private static volatile boolean avoidJamCallback;
    /** The last route-matched point, its shape index and the GPS / local times of its fix. */
    public static volatile GeoPoint matchedPoint;
    /**
     * Here -1 means no matched point; it is the start value and resetGpsState puts it back.
     */
    public static volatile int matchedCoorIdx = -1;
    public static volatile long matchedGpsTime;
    public static volatile long matchedTime;
    /** The GPS time of the last fix fed to the guidance. */
    public static volatile long gpsTime;
    /** When the navigation last left its route (s), 0 while on it. */
    public static volatile long outWayTime;

    /**
     * Any int is kept; nothing here limits it to the modes listed above.
     */
    public static void setNaviMode(int mode) {
        naviMode = mode;
    }

    public static boolean isNavArrivedDest() {
        return arrivedDestination;
    }

    public static void setOrderId(String id) {
        orderId = id == null ? "" : id;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String value) {
        phone = value == null ? "" : value;
    }

    public static String getSdkVersion() {
        return com.didi.hawiinav.common.utils.NavFlags.sdkVersion;
    }

    /** Whether the guidance asks for a route around a jam ahead when the engine offers one. */
    public static boolean isAvoidJamCallbackEnabled() {
        return avoidJamCallback;
    }

    /** The navigation left its route now. */
    public static void onOutWay() {
        // These are seconds, not the milliseconds of fix times, so 0 can stand for being on the
        // route.
        outWayTime = System.currentTimeMillis() / 1000;
    }

    /** Before a new route: no destination reached, not off the route. */
    public static void resetAppState() {
        // Only these two are reset; the order, the modes and the settings carry over to the next
        // route.
        arrivedDestination = false;
        outWayTime = 0;
    }

    /** Before a new route: no matched point or fix time kept from the last one. */
    public static void resetGpsState() {
        // Only the matched point and fix times are cleared; currentPosition and coorStart stay as
        // they were.
        matchedPoint = null;
        matchedCoorIdx = -1;
        matchedGpsTime = 0;
        matchedTime = 0;
        gpsTime = 0;
    }
}
