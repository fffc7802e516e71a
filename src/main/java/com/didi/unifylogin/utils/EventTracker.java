package com.didi.unifylogin.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracking event with its parameters, handed to Tracker on send().
 */
public class EventTracker {
    private final String eventId;
    private final Map<String, Object> params = new HashMap<>();

    public EventTracker(String eventId) {
        this.eventId = eventId;
    }

    public EventTracker(String eventId, Object social) {
        this.eventId = eventId;
        // The social value is stored as text, so null becomes "null".
        params.put("social", String.valueOf(social));
    }

    public EventTracker add(String key, Object value) {
        // A repeated key overwrites the earlier value. put and addParam do the same.
        params.put(key, value);
        return this;
    }

    public EventTracker put(String key, Object value) {
        return add(key, value);
    }

    public EventTracker addParam(String key, Object value) {
        return add(key, value);
    }

    /** The name a tracked page type goes under. */
    public static String getPageName(com.didi.unifylogin.base.net.LoginScene pageType) {
        // A null page type is tracked under "".
        return pageType == null ? "" : pageType.getName();
    }

    public static void track(String eventId) {
        // The static forms send an event with no parameters.
        new EventTracker(eventId).send();
    }

    public static void trace(String eventId) {
        track(eventId);
    }

    public static void trackEvent(String eventId) {
        track(eventId);
    }

    public void track() {
        send();
    }

    public void send() {
        // The params map itself is handed on, not a copy.
        Tracker.getInstance().trackEvent("event", eventId, params);
    }
}
