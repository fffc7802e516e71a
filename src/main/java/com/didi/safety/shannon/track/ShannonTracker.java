package com.didi.safety.shannon.track;

import com.didi.safety.shannon.sdk.ShannonSdk;

/**
 * Tracking events of the shannon pages, told to the host's event listener.
 */
public final class ShannonTracker {

    private ShannonTracker() {
    }

    public static void trackEvent(String eventId) {
        // Only forwards the id to the SDK.
        ShannonSdk.trackEvent(eventId);
    }
}
