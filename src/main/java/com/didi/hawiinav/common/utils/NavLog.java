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
