package com.didi.nav.sdk.driver;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.NaviDataListener;
import com.didi.navi.outer.navigation.NaviListener;

import java.util.List;

/**
 * Driver-side navigation operations implemented by DriverNavigation.
 */
public interface DriverNavigationApi extends NavView.NavViewDelegate {

    void searchDriverRoute(@NonNull LatLng start, @NonNull LatLng end, RouteRequester.RouteFailureCallback callback);

    /**
     * Reports through callback.
     */
    void searchSyncPassengerRoute(RouteRequester.RouteFailureCallback callback);

    void setVoiceData(byte[] data);

    void setNaviListener(final NaviListener naviListener);

    NavRouteInfo getNaviInfo();

    /** The time left to the pass point of the index (-1: to the destination). */
    int getRemainingTime(int index);

    /**
     * Returns 0 when no navigation adapter is available.
     */
    int getRemainingDistance(int index);

    /** Drops the route and the page's navigation state. */
    void clearData();

    /** Hears the traffic data pushed for the route. */
    void setOnTrafficListener(NaviDataListener listener);

    /** The settings' day/night mode: 1 following the time of day, 2 day, 3 night. */
    void setDisplayMode(int mode);

    List<LatLng> getRoutePoints();

    void searchPassengerRoute(@NonNull LatLng start, @NonNull LatLng end, RouteRequester.RouteFailureCallback localCallback);
}
