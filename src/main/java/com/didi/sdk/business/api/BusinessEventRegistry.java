package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The business events of the screens: pages that register are tracked as page views, events go
 * to {@link Tracker} with the current page state among their parameters.
 */
public final class BusinessEventRegistry {
    private static final BusinessEventRegistry INSTANCE = new BusinessEventRegistry();

    private Application application;
    private String pageState;

    private BusinessEventRegistry() {
    }

    public static BusinessEventRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    /** Tracks the page the object shows; an activity is tracked by its class name. */
    public void register(Object page) {
        if (page instanceof Activity) {
            // Only activities change the page state; other objects are ignored. The simple class
            // name, for example MainActivity, becomes the page.
            setPageState(page.getClass().getSimpleName());
        }
    }

    /** The page events that follow are tracked on. */
    public void setPageState(String state) {
        this.pageState = state;
    }

    public String getPageState() {
        return pageState;
    }

    public void trackEvent(String eventId) {
        trackEvent(eventId, new HashMap<>());
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        // The caller's map is copied and never changed; a null map counts as empty.
        Map<String, Object> values = params == null ? new HashMap<>() : new HashMap<>(params);
        if (pageState != null) {
            // This overwrites any "page" entry the caller passed. With no page state set, the
            // caller's own "page" value stays.
            values.put("page", pageState);
        }
        Tracker.getInstance().trackEvent(eventId, values);
    }

    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    /** Tracks an event about one activity (campaign) of the program. */
    public void track(String eventId, String activityId) {
        Map<String, Object> values = new HashMap<>();
        // activityId is put as given, even when it is null.
        values.put("activity_id", activityId);
        trackEvent(eventId, values);
    }
}
