/*
 * Static wrappers that forward analytics events to OmegaSDK.trackEvent; the three-argument form
 * builds a one-entry map from a single key and value before forwarding.
 */
package com.didi.aoe.f;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public final class OmegaTracker {

    private static final String PLATFORM = "android";

    public static void trackEvent(String eventId, Map<String, Object> eventParams) {
        OmegaSDK.trackEvent(eventId, eventParams);
    }

    public static void trackEvent(String eventId, String key, String value){
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        trackEvent(eventId ,params);
    }
}
