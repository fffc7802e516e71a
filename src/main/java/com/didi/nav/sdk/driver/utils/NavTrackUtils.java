package com.didi.nav.sdk.driver.utils;

import android.content.Context;

import com.didi.hawiinav.common.utils.OmegaExtParams;
import com.didi.nav.sdk.common.telemetry.EventTracker;

/**
 * Tracking of the driver's navigation pages: a page and its order start and stop, the trip state,
 * full navigation, the arrive timer, voice prompts and the fallback to the built-in navigation.
 */
public class NavTrackUtils {

    /**
     * One page per process: a new onPageStart replaces it, and events after onPageStop carry an
     * empty page.
     */
    private static String currentPage = "";
    private static long pageStartTime;

    private NavTrackUtils() {
    }

    public static void onPageStart(String orderId, String page) {
        currentPage = page == null ? "" : page;
        pageStartTime = System.currentTimeMillis();
        event("map_navi_page_start").add("order_id", orderId).add("page", currentPage).report();
    }

    public static void onOrderStart(String orderId) {
        // Carries the page of the last onPageStart, so it belongs after that call.
        event("map_navi_order_start").add("order_id", orderId).add("page", currentPage).report();
    }

    public static void onPageStop() {
        // Example: started at 10000 ms and stopped at 70000 ms gives a duration of 60000.
        event("map_navi_page_stop").add("page", currentPage)
                .add("duration", System.currentTimeMillis() - pageStartTime).report();
        currentPage = "";
    }

    public static void onOrderStop(String orderId) {
        event("map_navi_order_stop").add("order_id", orderId).report();
    }

    public static void onTripStateChanged() {
        event("map_navi_trip_state").add("page", currentPage).report();
    }

    /** The chosen outside navigation can't take the order, so the built-in one runs. */
    public static void trackForceToDidi(String orderId, String provider) {
        event("map_navi_force_to_didi").add("order_id", orderId).add("provider", provider).report();
    }

    public static void trackFullNav(Context context, String orderId, String type) {
        event("map_navi_full_nav").add("order_id", orderId).add("type", type).report();
    }

    /** The arrive timer ran out; dirty tells whether a new route came in meanwhile. */
    public static void trackArriveTimer(String scene, String dirty, String orderId) {
        event("map_navi_arrive_timer").add("scene", scene).add("route_changed", dirty)
                .add("order_id", orderId).report();
    }

    public static void trackVoice(String orderId, String destination, String text, String scene) {
        event("map_navi_voice").add("order_id", orderId).add("destination", destination)
                .add("text", text).add("scene", scene).report();
    }

    private static EventTracker.EventBuilder event(String name) {
        // The driver id is also read when each event is sent.
        return EventTracker.create(name).add("source_page", OmegaExtParams.getSourcePage())
                .add("driver_id", OmegaExtParams.getDriverId());
    }
}
