package com.didi.sdk.business.api;

import java.util.Map;

/**
 * Tracks the events of the program's web pages, through {@link Tracker}.
 */
public final class TrackService {
    private static final TrackService INSTANCE = new TrackService();

    private TrackService() {
    }

    public static TrackService getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, Object> params) {
        // Events are dropped when no Omega provider is registered (see Tracker.trackEvent).
        Tracker.getInstance().trackEvent(eventId, params);
    }
}
