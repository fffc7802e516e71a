package com.peltelin.driver.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's page events (show, click, ad slot state), sent through EventTracker2 with the common
 * parameters.
 */
public final class EventTracker {
    private EventTracker() {
    }

    private static Map<String, Object> copy(Map<String, Object> logData) {
        return logData == null ? new HashMap<String, Object>() : new HashMap<String, Object>(logData);
    }

    /** An event of an ad slot: type 1 shown or loaded, 2 failed. */
    public static void track(String eventId, int type, Map<String, Object> logData) {
        Map<String, Object> params = copy(logData);
        params.put("type", type);
        EventTracker2.track(eventId, params);
    }

    public static void trackShow(String page, Map<String, Object> logData) {
        EventTracker2.track(page + "_sw", copy(logData));
    }

    public static void trackClick(String page, Map<String, Object> logData) {
        EventTracker2.track(page + "_ck", copy(logData));
    }

    /** A tap on the home page's message card. */
    public static void trackClick() {
        EventTracker2.track("home_msg_card_ck");
    }

    /** A tap on a tool of the personal centre. */
    public static void trackToolClick(String toolName) {
        Map<String, Object> params = new HashMap<>();
        params.put("tool_name", toolName);
        EventTracker2.track("personal_center_tool_ck", params);
    }
}
