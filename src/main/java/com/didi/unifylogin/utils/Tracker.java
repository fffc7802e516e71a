package com.didi.unifylogin.utils;

import java.util.Map;

/**
 * Hands the login SDK's events to the tracking listener the host set; with none, they are logged.
 */
public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public interface Listener {
        void onEvent(String type, String eventId, Map<String, Object> params);
    }

    private Listener listener;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        // Setting null goes back to logging events.
        this.listener = listener;
    }

    public void trackEvent(String type, String eventId, Map<String, Object> params) {
        if (listener != null) {
            listener.onEvent(type, eventId, params);
        } else {
            // With no listener, the event is only logged, with the map's toString.
            LogUtil.log("track " + type + " " + eventId + " " + params);
        }
    }
}
