package com.didi.nav.sdk.driver.utils;

import com.didi.nav.sdk.common.telemetry.EventTracker;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didichuxing.apollo.sdk.ApolloClient;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;

import java.util.List;

/**
 * The remote switches of the driver's order pages (Apollo): the arrive check and timer, the route
 * waits, the passenger's location on the map; and the tracking of the passenger's location.
 */
public class DriverConfigUtils {

    private static final String TAG = "DriverConfigUtils";

    private DriverConfigUtils() {
    }

    /** Whether a page without the driver's location listens for the first fix to ask for the route. */
    public static boolean isRegisterLocationEnabled() {
        return allowed("map_driver_route_register_location");
    }

    /** Whether a wait for the first fix that runs out is tracked. */
    public static boolean isRouteTimeoutEnabled() {
        return allowed("map_driver_route_location_timeout");
    }

    /** Whether the navigation tells the driver's side when it sees the driver arrive. */
    public static boolean isArriveCallbackEnabled() {
        return allowed("map_driver_arrive_callback");
    }

    /** Who decides arrival ("NG": the navigation); empty when not set. */
    public static String getArriveMode() {
        // Mode, switch and distance all read the arrive-callback toggle. While it is off they are
        // empty, empty and 100.
        return param("map_driver_arrive_callback", "mode", "");
    }

    /** "1" when the navigation's arrival is handed on; empty when not set. */
    public static String getArriveSwitch() {
        return param("map_driver_arrive_callback", "switch", "");
    }

    /** Metres from the pickup place within which the driver counts as arrived. */
    public static int getArriveDistance() {
        return param("map_driver_arrive_callback", "distance", 100);
    }

    public static boolean isDebugToastEnabled() {
        return allowed("map_driver_debug_toast");
    }

    /** Whether the pickup page tracks when its arrive timer runs out. */
    public static boolean isArriveTimerEnabled() {
        return allowed("map_driver_arrive_timer");
    }

    /** Whether the wait and trip pages time the pickup. */
    public static boolean isPickupTimerEnabled() {
        return allowed("map_driver_pickup_timer");
    }

    /** The wait page's queue mode (0 none). */
    public static int getQueueSwitch() {
        return param("map_driver_wait_queue", "switch", 0);
    }

    /** Whether the order's passengers are shown on the map where they are. */
    public static boolean isPassengerLocationEnabled(RouteBase route) {
        // A null route turns the feature off without reading the toggle.
        return route != null && allowed("map_driver_passenger_location");
    }

    /** Seconds between two queries of the passengers' locations. */
    public static long getPassengerInterval(RouteBase route) {
        // All passenger values share one toggle. While it is off they are 5 s, state limit 0,
        // 120000 ms (two minutes) and 500 m.
        return param("map_driver_passenger_location", "interval", 5);
    }

    /** The last navigation state at which passengers are still queried (0: any). */
    public static int getPassengerStateLimit() {
        return param("map_driver_passenger_location", "state_limit", 0);
    }

    /** Milliseconds after which a passenger's location is too old to show. */
    public static long getPassengerLocationTimeout() {
        return param("map_driver_passenger_location", "timeout", 120000);
    }

    /** Metres around the pickup place within which a passenger is shown. */
    public static int getPassengerDisplayDistance() {
        return param("map_driver_passenger_location", "distance", 500);
    }

    /** Whether the navigation settings can be opened from the order. */
    public static boolean isNavSettingEnabled() {
        return allowed("map_driver_nav_setting");
    }

    public static void reportPassengerLocationShow(RouteBase route, String scene, String orderId) {
        EventTracker.create("map_driver_passenger_location_show").add("scene", scene).add("order_id", orderId).report();
    }

    public static void reportPassengerLocationUpdate(RouteBase route, String scene, String orderId) {
        EventTracker.create("map_driver_passenger_location_update").add("scene", scene).add("order_id", orderId).report();
    }

    /** Logs the passengers' locations as the query answered them. */
    public static void reportPassengerPoints(List<PassengerInfo> passengers, String orderId, boolean fullNav) {
        // A null list logs nothing. A passenger without a location is logged as "null".
        if (passengers == null) {
            return;
        }
        for (PassengerInfo passenger : passengers) {
            NavLogger.info(TAG, "passenger " + passenger.getPassengerId() + " of " + orderId + " at "
                    + (passenger.getLocation() == null ? "null"
                    : passenger.getLocation().latitude + "," + passenger.getLocation().longitude));
        }
    }

    private static boolean allowed(String name) {
        // A toggle the client does not know (null) counts as off.
        Toggle toggle = ApolloClient.getToggle(name);
        return toggle != null && toggle.isAllowed();
    }

    private static <T> T param(String name, String key, T defaultValue) {
        Toggle toggle = ApolloClient.getToggle(name);
        // The default comes back when the toggle is missing, is off or has no experiment.
        // Otherwise the experiment answers for key, and the default is passed on to it.
        if (toggle == null || !toggle.isAllowed()) {
            return defaultValue;
        }
        Experiment experiment = toggle.getExperiment();
        return experiment == null ? defaultValue : experiment.getParam(key, defaultValue);
    }
}
