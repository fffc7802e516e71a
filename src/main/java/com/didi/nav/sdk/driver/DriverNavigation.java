/*
 * Driver-side navigation built on DiDiNavigation. Each method forwards to the inherited
 * navigationAdapter. When that adapter is null, each method does nothing or returns null or 0. The
 * three route searches differ only in their scene constant and the callback class that turns the
 * adapter's result into RouteFailureCallback calls.
 */
package com.didi.nav.sdk.driver;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.DiDiNavigation;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.NaviDataListener;
import com.didi.navi.outer.navigation.NaviListener;

import com.didi.navi.outer.order.OrderInfo2;

import java.util.List;

public class DriverNavigation extends DiDiNavigation implements DriverNavigationApi {

    public DriverNavigation(@NonNull Context context, @NonNull BaseMap baseMap,
            RouteRequester.RouteInfo2 routeInfo2, @NonNull MarkerLayer markerLayer) {
        super(context, baseMap, routeInfo2, markerLayer);
    }

    public DriverNavigation(@NonNull Context context, @NonNull BaseMap baseMap,
            RouteRequester.RouteInfo2 routeInfo2) {
        super(context, baseMap, routeInfo2);
    }

    @Override
    public void searchDriverRoute(@NonNull LatLng from, @NonNull LatLng to, RouteRequester.RouteFailureCallback callback) {
        // With no adapter the search returns silently, so the callback is never called and a
        // caller waiting on it hears nothing.
        if (navigationAdapter == null) {
            return;
        }
        // Searches without waypoints under the driver change-destination scene; the first found
        // route reaches callback.onRoute.
        navigationAdapter.searchRoute(from, to, null,
                NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_DRIVER_CHANGE_DESTINATION,
                new DriverChangeDestinationCallback(this, callback));
    }

    @Override
    public void searchPassengerRoute(@NonNull LatLng from, @NonNull LatLng to, RouteRequester.RouteFailureCallback callback) {
        if (navigationAdapter == null) {
            return;
        }

        navigationAdapter.searchRoute(from, to, null,
                NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_PASSENGER_CHANGE_DESTINATION,
                new PassengerChangeDestinationCallback(this, callback));
    }

    @Override
    public void searchSyncPassengerRoute(RouteRequester.RouteFailureCallback callback) {
        if (navigationAdapter == null) {
            return;
        }
        // The casts pick the searchRoute overload that takes two LatLng values and a waypoint
        // list; all three are null for the sync-passenger scene.
        navigationAdapter.searchRoute((LatLng) null, (LatLng) null, (List<OrderInfo2.Waypoint>) null,
                NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_SYNC_PASSENGER,
                new SyncPassengerRouteCallback(this, callback));
    }

    @Override
    public void setVoiceData(byte[] data) {
        if (navigationAdapter != null) {
            navigationAdapter.setVoiceData(data);
        }
    }

    @Override
    public void setNaviListener(final NaviListener naviListener) {
        if (navigationAdapter != null) {
            navigationAdapter.setNaviListener(naviListener);
        }
    }

    @Override
    public NavRouteInfo getNaviInfo() {
        return navigationAdapter != null ? navigationAdapter.getNaviInfo() : null;
    }

    @Override
    public int getRemainingTime(int index) {
        // Returns 0 without an adapter, which reads the same as nothing remaining;
        // getRemainingDistance does the same.
        return navigationAdapter != null ? navigationAdapter.getRemainingTime(index) : 0;
    }

    @Override
    public int getRemainingDistance(int index) {
        return navigationAdapter != null ? navigationAdapter.getRemainingDistance(index) : 0;
    }

    @Override
    public void setOnTrafficListener(NaviDataListener listener) {
        if (navigationAdapter != null) {
            // The listener is registered as the adapter's traffic-for-push listener.
            navigationAdapter.setTrafficForPushListener(listener);
        }
    }

    /**
     * Traced: mode 1 calls setDayNightMode(true, false), mode 2 calls (true, true) and mode 3
     * calls (false, true); any other value, such as 0, acts like 2.
     */
    @Override
    public void setDisplayMode(int mode) {
        // 1 follows the time of day (not set by hand), 2 keeps the day, 3 the night.
        setDayNightMode(mode != 3, mode != 1);
    }

    @Override
    public List<LatLng> getRoutePoints() {
        // Null rather than an empty list when there is no adapter.
        return navigationAdapter != null ? navigationAdapter.getRoutePoints() : null;
    }

}
