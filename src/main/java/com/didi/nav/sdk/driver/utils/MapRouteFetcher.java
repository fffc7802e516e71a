package com.didi.nav.sdk.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.DriverNavigationApi;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

/**
 * The driver's place on the order pages' map and the key report from there: fetch finds where the
 * driver is (the car marker goes there and the page hears of it), the report fetch opens the key
 * report of the route. The report item the driver chose last is kept for the report's answer.
 */
public class MapRouteFetcher {

    private static final String TAG = "MapRouteFetcher";

    /** The type and place of the report item the driver chose last. */
    public static String reportType = "";
    /**
     * Static, so shared by all pages until clear empties them.
     */
    public static String reportLatitude = "";
    public static String reportLongitude = "";

    /** Hears where the driver is, or that no location is there. */
    public interface LocationListener {
        void onLocationChanged(LatLng location);

        void onLocationLost();
    }

    private MapRouteFetcher() {
    }

    /**
     * Finds the driver's location for the page of the order: the car marker of the page's marker
     * layer moves there (a page with a navigation has the navigation's car, which follows the
     * fixes, and no other), then the listener hears of it (or that there is none). The answer
     * comes on the main thread after the page has set itself up.
     */
    public static void fetch(final MapView mapView, final MarkerLayer markers, final Context context, final BaseMap map,
                             final String orderId, final DriverNavigationApi navigation, final String orderStatus,
                             final LocationListener listener) {
        // Posted even from the main thread, so the answer comes only after the current message,
        // and the caller's set-up, finish.
        new Handler(Looper.getMainLooper()).post(() -> locate(markers, context, orderId, navigation, orderStatus,
                listener));
    }

    private static void locate(MarkerLayer markers, Context context, String orderId, DriverNavigationApi navigation,
                               String orderStatus, LocationListener listener) {
        // Without a context there is no location, and the listener hears that it is lost.
        DIDILocation location = context == null ? null : LocationClient.getInstance(context).getLastLocation();
        NavLogger.info(TAG, "fetch " + orderStatus + " " + orderId + " location:" + location);
        if (location == null || !DriverLocationFilter.isValid(location)) {
            if (listener != null) {
                listener.onLocationLost();
            }
            return;
        }
        // With a navigation, the page's car follows the navigation, so the layer's car is left
        // alone.
        if (markers != null && navigation == null) {
            markers.updateCarLocation(location);
        }
        if (listener != null) {
            // The listener gets a plain map point, not the fix itself.
            listener.onLocationChanged(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /** Opens the key report on the route of the page (its activity), in the night style when asked. */
    public static void fetch(Context context, boolean nightMode, String routeId, int navType) {
        // The report needs an activity. From any other context nothing opens.
        if (!(context instanceof Activity)) {
            NavLogger.info(TAG, "report without an activity");
            return;
        }
        // Night mode is set before the report opens.
        ReportManager.getInstance().setNightMode(nightMode);
        // Only navType 5 sets the last flag of the report.
        ReportManager.getInstance().reportEvent((Activity) context, routeId, true, null, navType == 5);
    }

    /** The page goes: the report item chosen on it is forgotten. */
    public static void clear(Context context) {
        reportType = "";
        reportLatitude = "";
        reportLongitude = "";
    }
}
