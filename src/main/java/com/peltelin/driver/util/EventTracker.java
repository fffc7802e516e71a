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
        // A copy, so the caller's map never gets the added keys. A null map gives an empty one.
        return logData == null ? new HashMap<String, Object>() : new HashMap<String, Object>(logData);
    }

    /** An event of an ad slot: type 1 shown or loaded, 2 failed. */
    public static void track(String eventId, int type, Map<String, Object> logData) {
        Map<String, Object> params = copy(logData);
        // Replaces any "type" the caller put in logData.
        params.put("type", type);
        EventTracker2.track(eventId, params);
    }

    public static void trackShow(String page, Map<String, Object> logData) {
        // The event id is the page plus "_sw": "home" gives "home_sw". Clicks use "_ck".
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

    /** A page event whose parameters are the card's statistics JSON (none when it is not JSON). */
    public static void trackShow(String page, String statisticsContent) {
        trackShow(page, jsonParams(statisticsContent));
    }

    private static Map<String, Object> jsonParams(String json) {
        Map<String, Object> params = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return params;
        }
        try {
            // Only top-level keys are copied. Nested objects go in as JSONObject values, and JSON
            // null as JSONObject.NULL.
            org.json.JSONObject object = new org.json.JSONObject(json);
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, object.opt(key));
            }
        } catch (org.json.JSONException e) {
            // not JSON: no parameters
        }
        return params;
    }

    /** A tap on a reward: the activity's id, none for the reward list's header. */
    public static void track(String activityId) {
        Map<String, Object> params = new HashMap<>();
        // A null id is still put in, as a null value.
        params.put("activity_id", activityId);
        EventTracker2.track("hh_home_reward_ck", params);
    }

    public static void track() {
        EventTracker2.track("hh_home_reward_all_ck");
    }

    public static void trackModeSettingsClick() {
        EventTracker2.track("hh_home_mode_settings_ck");
    }

    public static void trackPersonalCenterClick() {
        EventTracker2.track("hh_home_personal_center_ck");
    }

    public static void trackMsgCenterClick() {
        EventTracker2.track("hh_home_msg_center_ck");
    }

    /** The marketing resources (the home popup's pages): shown, tapped, closed, failed to load. */
    public static void trackMktResourceShow(String page, String resId) {
        trackMktResource("hh_mkt_resource_sw", page, resId, null);
    }

    public static void trackMktResourceClick(String page, String resId) {
        trackMktResource("hh_mkt_resource_ck", page, resId, null);
    }

    public static void trackMktResourceClose(String page, String resId) {
        trackMktResource("hh_mkt_resource_close", page, resId, null);
    }

    public static void trackMktResourceFail(String page, int type, String resId) {
        trackMktResource("hh_mkt_resource_fail", page, resId, type);
    }

    private static void trackMktResource(String eventId, String page, String resId, Integer type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("resource_id", resId);
        // Only fail events carry a type; the other resource events leave it out.
        if (type != null) {
            params.put("type", type);
        }
        EventTracker2.track(eventId, params);
    }
}
