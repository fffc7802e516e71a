package com.didi.hawiinav.common.utils;

import com.didi.hawaii.log.HWLog;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Logging and telemetry (Omega) of the route guidance side.
 */
public class NavLog {
    private static final String TAG = "hawiinav";

    /**
     * Every telemetry event of the navigation goes through here.
     */
    public static void trackEvent(String eventId, Map<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }

    public static void log(String msg) {
        HWLog.log(TAG, msg);
    }

    /** a report of the given session: its values sent as the event's parameters */
    public static void reportEvent(String sessionId, Map<String, ?> values) {
        // The values are copied so that the caller's map is left unchanged. A "session_id" key
        // already among the values is overwritten. A null map throws NullPointerException.
        Map<String, Object> params = new HashMap<>(values);
        params.put("session_id", sessionId);
        // The event id is the same for every session; only the parameters tell sessions apart.
        trackEvent("hawaii_gps_health", params);
    }

    /** a failed start of the location client, with its error code */
    public static void reportLocateFailed(int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        trackEvent("hawaii_locate_failed", params);
    }

    /** an event with no parameters */
    public static void logEvent(String eventId) {
        HWLog.log(TAG, "event " + eventId);
        // A new, empty map for each event.
        trackEvent(eventId, new HashMap<String, Object>());
    }

    /** a reroute answered with routes */
    public static void logRouteSuccess() {
        logEvent("hawaii_reroute_success");
    }

    /** a reroute reported as timed out */
    public static void logRerouteTimeout() {
        logEvent("hawaii_reroute_timeout");
    }

    /** a timed-out reroute that finished after all */
    public static void logRerouteTimeoutEnd() {
        logEvent("hawaii_reroute_timeout_end");
    }

    /** a failed route request: its event type and the requests in flight */
    public static void logRequestError(int eventType, String requests) {
        HWLog.log(TAG, "route request error, eventType=" + eventType + " requests=" + requests);
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", eventType);
        params.put("requests", requests);
        trackEvent("hawaii_sdk_route_request_error", params);
    }

    /** a route's time (s) and length (m), reported under the given event when either is not positive */
    public static void logEtaEda(int eta, int eda, String eventId) {
        // Reported only when a value is not positive. For example, eta 0 and eda 1200 is sent,
        // while eta 300 and eda 1200 is not.
        if (eta <= 0 || eda <= 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("eta", eta);
            params.put("eda", eda);
            trackEvent(eventId, params);
        }
    }
    public static void warn(String msg) {
        HWLog.log(TAG, "warn " + msg);
    }

    public static void logError(String msg) {
        HWLog.log(TAG, "error " + msg);
    }

    /** a spoken prompt of the guidance */
    public static void logTts(String msg) {
        HWLog.log(TAG, "tts " + msg);
    }

    /** a guidance item shown (1 lane, 2 enlarged junction, 3 road hint) */
    public static void logGuideItem(int kind, String msg) {
        HWLog.log(TAG, "guide item " + kind + " " + msg);
    }

    /** an engine of another version than the one the SDK was built with */
    public static void reportNavVersionMismatch(int version, int expected) {
        Map<String, Object> params = new HashMap<>();
        params.put("version", version);
        params.put("expected", expected);
        trackEvent("hawaii_nav_version_mismatch", params);
    }

    /** a 3D junction model shown on the given route */
    public static void reportMjoShow(long mjoId, String routeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mjo_id", mjoId);
        params.put("route_id", routeId);
        trackEvent("hawaii_mjo_show", params);
    }

    /** a 3D junction model hidden (0 passed, 2 off the route) */
    public static void reportMjoHide(long mjoId, int reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("mjo_id", mjoId);
        params.put("reason", reason);
        trackEvent("hawaii_mjo_hide", params);
    }

    /** a 3D junction model that could not be shown (1 resources not cached) */
    public static void reportMjoShowFailed(long mjoId, String routeId, int reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("mjo_id", mjoId);
        params.put("route_id", routeId);
        params.put("reason", reason);
        trackEvent("hawaii_mjo_show_failed", params);
    }

    /** an analysis record of the engine: its function and attributes */
    public static void reportAnalysis(String func, Map<String, Object> data) {
        // func is used as the event id as it stands.
        trackEvent(func, data);
    }

    /**
     * Guarded by the class lock. Only the latest change is held, so a second report before a flush
     * replaces the first.
     */
    private static Map<String, Object> pendingRouteChange;

    /** a change of the routes offered (kept until flushRouteReport sends it) */
    public static synchronized void reportRouteChange(String orderId, String routeStatus, String time, String routeId,
                                                      String otherRouteId, String secondRouteId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("route_status", routeStatus);
        params.put("time", time);
        params.put("route_id", routeId);
        params.put("other_route_id", otherRouteId);
        params.put("second_route_id", secondRouteId);
        pendingRouteChange = params;
    }

    /**
     * Sends at most once per report: the held change is cleared after sending, so a second flush
     * sends nothing.
     */
    public static synchronized void flushRouteReport() {
        if (pendingRouteChange != null) {
            trackEvent("hawaii_route_change", pendingRouteChange);
            pendingRouteChange = null;
        }
    }

    /** the confidence of a route found after leaving the route, and how the leave was judged */
    public static void logConfidence(String statusText, int confidence, int kind, String routeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", statusText);
        params.put("confidence", confidence);
        params.put("kind", kind);
        params.put("route_id", routeId);
        trackEvent("hawaii_wayout_confidence", params);
    }

    /** no fresh traffic data on three checks in a row */
    public static void logTrafficStall() {
        logEvent("hawaii_traffic_stall");
    }

    /** the route request after leaving the route took too long */
    public static void logWayOutTimeout() {
        logEvent("hawaii_wayout_timeout");
    }

    public static void onWayOutRetryStart() {
        logEvent("hawaii_wayout_retry_start");
    }

    public static void onWayOutRetryEnd() {
        logEvent("hawaii_wayout_retry_end");
    }
}
