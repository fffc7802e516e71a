package com.didi.nav.sdk.driver.utils;

import android.content.Context;

import com.didi.hawiinav.common.utils.OmegaExtParams;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.EventTracker;
import com.didi.nav.sdk.common.tts.TtsPlayer;

/**
 * Tracking of the routes of the driver's order pages: route requests and their answers, the mode
 * the navigation runs in, traffic and location events, taps on the map while reporting.
 */
public class DriverNavUtils {

    /**
     * Start of the route timing in epoch milliseconds. 0 means no timing runs.
     */
    private static long routeStartTime;

    private DriverNavUtils() {
    }

    public static void init(Context context) {
        // A timing left by an earlier page is dropped, so an end reports nothing until the next
        // start.
        routeStartTime = 0;
    }

    /** A route is asked for before the driver's location is known. */
    public static void reportRouteStart(String orderId) {
        // A route request always restarts the timing.
        routeStartTime = System.currentTimeMillis();
        event("map_navi_route_no_start").add("order_id", orderId).report();
    }

    /** The page waits for a location to ask for the route. */
    public static void reportRouteCalculate(String orderId) {
        // Starts the timing only if none runs, so a wait counts from the earlier request.
        if (routeStartTime == 0) {
            routeStartTime = System.currentTimeMillis();
        }
        event("map_navi_route_wait_location").add("order_id", orderId).report();
    }

    public static void reportNavMode(boolean autoStart, String orderId, int extra) {
        event("map_navi_full_mode").add("order_id", orderId).add("auto", autoStart ? 1 : 0)
                .add("scene", extra).report();
    }

    public static void reportTraffic(String orderId, String eta, boolean fullNav) {
        event("map_navi_traffic_push").add("order_id", orderId).add("eta", eta)
                .add("full_nav", fullNav ? 1 : 0).report();
    }

    /** The navigation the driver set (101 built-in, 102 outside) when the page opens the map. */
    public static void reportDriverMode(String orderId, int orderType, int navType) {
        event("map_navi_driver_mode").add("order_id", orderId).add("order_type", orderType)
                .add("nav_type", navType).report();
    }

    public static void traceLocationSuccess(String orderId) {
        event("map_navi_route_location").add("order_id", orderId).add("result", "success").report();
    }

    public static void traceLocationTimeout(String orderId) {
        event("map_navi_route_location").add("order_id", orderId).add("result", "timeout").report();
    }

    public static void tracePushData(String orderId, String routeId, String linkId) {
        event("map_navi_push_data").add("order_id", orderId).add("route_id", routeId)
                .add("link_id", linkId).report();
    }

    /** A tap on the map while a report is open. */
    public static void trackMapTap() {
        event("map_navi_report_map_tap").report();
    }

    public static void trackRouteSuccess(String orderId, String routeId) {
        reportRouteResult(true, orderId, routeId);
    }

    public static void trackRouteFailure(String orderId) {
        // A failure carries an empty route id.
        reportRouteResult(false, orderId, "");
    }

    /** The new route was laid over the one the car was on. */
    public static void reportRouteResult(String orderId, String routeId) {
        // Unlike the three-argument overload, this sends the adsorbed event, not the result.
        event("map_navi_route_adsorbed").add("order_id", orderId).add("route_id", routeId).report();
    }

    public static void reportRouteResult(boolean success, String orderId, String routeId) {
        event("map_navi_route_result").add("order_id", orderId).add("route_id", routeId)
                .add("result", success ? 1 : 0).report();
    }

    public static void reportRouteDetail(String orderId, String routeId) {
        event("map_navi_route_detail").add("order_id", orderId).add("route_id", routeId).report();
    }

    public static void reportRouteFailed(String orderId) {
        event("map_navi_route_failed").add("order_id", orderId).report();
    }

    /** The route came: how long it took since it was asked for. */
    public static void endRouteReport() {
        endRoute("success");
    }

    public static void endRouteFailReport() {
        endRoute("fail");
    }

    private static void endRoute(String result) {
        // Reports once per start: routeStartTime goes back to 0, so a second end sends nothing.
        // Example: asked at 1000 ms and answered at 4500 ms gives a duration of 3500.
        if (routeStartTime != 0) {
            event("map_navi_route_time").add("result", result)
                    .add("duration", System.currentTimeMillis() - routeStartTime).report();
            routeStartTime = 0;
        }
    }

    /** Tells the driver by voice that the route is planned. */
    public static void speakRouteSuccess(Context context) {
        if (context != null) {
            // Without a context nothing is spoken.
            TtsPlayer.speak(new TtsMessage(context.getString(R.string.nav_route_success_tts)));
        }
    }

    public static void showOrderInfo(String orderId) {
        event("map_navi_order_show").add("order_id", orderId).report();
    }

    /** A passenger's location was shown on the map of the page. */
    public static void reportEvent(String eventId, String scene, String pageId) {
        // A null id falls back to the passenger-show event.
        event(eventId == null ? "map_navi_passenger_show" : eventId).add("scene", scene)
                .add("page_id", pageId).report();
    }

    private static EventTracker.EventBuilder event(String name) {
        // Every event carries the source page as it is when the event is sent.
        return EventTracker.create(name).add("source_page", OmegaExtParams.getSourcePage());
    }
}
