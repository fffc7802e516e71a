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

    public static void trackEvent(String eventId, Map<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }

    public static void log(String msg) {
        HWLog.log(TAG, msg);
    }

    /** a report of the given session: its values sent as the event's parameters */
    public static void reportEvent(String sessionId, Map<String, ?> values) {
        Map<String, Object> params = new HashMap<>(values);
        params.put("session_id", sessionId);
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
        if (eta <= 0 || eda <= 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("eta", eta);
            params.put("eda", eda);
            trackEvent(eventId, params);
        }
    }
}
