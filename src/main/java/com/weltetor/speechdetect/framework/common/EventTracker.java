/*
 * Lazily created singleton that sends analytics events through the tracking SDK, each built from a
 * fresh parameter map. The two update methods share one event name and differ only in the
 * is_updated flag and whether a failure code is set.
 */
package com.weltetor.speechdetect.framework.common;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * The holder class is loaded on the first getInstance call, so class initialization creates
     * the instance lazily and thread-safely.
     */
    private static class InstanceHolder {
        private static final EventTracker INSTANCE = new EventTracker();
    }

    private final boolean enabled = true;

    public static final EventTracker getInstance() {
        return EventTracker.InstanceHolder.INSTANCE;
    }

    public void trackInfo(String info) {
        Map<String, Object> params = new HashMap<>();
        params.put("info", info);
        OmegaSDK.trackEvent("event_detect_info", params);
    }

    public void trackParams(String params) {
        Map<String, Object> map = new HashMap<>();
        map.put("params", params);
        OmegaSDK.trackEvent("event_detect_app_param", map);
    }

    public void trackUpdated(int failedReason, int version) {
        Map<String, Object> map = new HashMap<>();
        map.put("failed_reason", failedReason);
        map.put("is_updated", 1);
        map.put("version", version);
        OmegaSDK.trackEvent("speech_asr_update", map);
    }

    /**
     * Sends failure reason 0 with is_updated 0; the installer calls this after a successful unzip.
     */
    public void trackNotUpdated(int version) {
        Map<String, Object> map = new HashMap<>();
        map.put("failed_reason", 0);
        map.put("is_updated", 0);
        map.put("version", version);
        OmegaSDK.trackEvent("speech_asr_update", map);
    }
}
