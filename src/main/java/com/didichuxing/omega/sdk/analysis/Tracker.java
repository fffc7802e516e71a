package com.didichuxing.omega.sdk.analysis;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

/**
 * Hands tracked events to the collector thread, which stores them until they are sent.
 */
public class Tracker {

    public static void trackEvent(Event event) {
        // A null event is dropped without a trace.
        if (event != null) {
            EventCollectThread.add(event);
        }
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        // A null or empty label adds no label attr.
        if (label != null && !label.isEmpty()) {
            event.putAttr("label", label);
        }
        event.putAllAttrs(attrs);
        trackEvent(event);
    }
}
