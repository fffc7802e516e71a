package com.didi.hawiinav.outer.navigation;

import android.content.Context;

import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.controller.RouteData;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NaviCallback;
import com.didi.navi.outer.navigation.NaviOrder;
import com.didi.navi.outer.navigation.NaviParams;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavLocation;

/**
 * The navigation manager as the passenger side uses it: the same manager under the passenger
 * API's names.
 */
public class NaviManager extends NavigationManager {
    private NaviCallback naviCallback;
    private NaviParams naviParams;

    public NaviManager(Context context) {
        // There is no state listener until setStateListener is called, so state events before that
        // are dropped.
        super(context, null);
    }

    /** A route given as its points, id and time, as an API route; null without two points. */
    public static NaviRoute parseRouteData(RouteData data) {
        // A route needs at least two points to have a length.
        if (data == null || data.points == null || data.points.size() < 2) {
            return null;
        }
        // The lengths of successive legs are summed, then truncated to whole meters. Three points
        // 100 m apart give 200.
        double meters = 0;
        for (int i = 1; i < data.points.size(); i++) {
            meters += DistanceUtils.distanceBetween(data.points.get(i - 1).latitude, data.points.get(i - 1).longitude,
                    data.points.get(i).latitude, data.points.get(i).longitude);
        }
        com.didi.hawiinav.route.NaviRoute route = new com.didi.hawiinav.route.NaviRoute(
                data.eta == null ? 0 : data.eta / 60, (int) meters);
        for (LatLng point : data.points) {
            // Degrees times 1e6, truncated toward zero: 39.9087654 gives 39908765.
            route.geoPoints.add(new GeoPoint((int) (point.latitude * 1e6), (int) (point.longitude * 1e6)));
        }
        route.setLabel(data.routeId);
        return new RouteHolder(route);
    }

    public void setNaviCallback(NaviCallback callback) {
        naviCallback = callback;
        if (callback != null) {
            // The overlay is set up as soon as a non-null callback is given.
            callback.initOverlay();
        }
    }

    public void setNaviParams(NaviParams params) {
        naviParams = params;
    }

    public void arriveDestination() {
        // With no route followed, the arrival is reported with an empty route id.
        onDestinationArrived(getCurrentRouteHolder() == null ? "" : getCurrentRouteHolder().getRouteId(), null);
    }

    public void changeDestination() {
        onDestinationChanged();
    }

    public void startSimulateNavi() {
        startSimulate();
    }

    public void stopSimulateNavi() {
        stopSimulate();
    }

    public long getCurrentRouteId() {
        RouteHolder route = getCurrentRouteHolder();
        try {
            // A non-numeric route id gives 0, the same as having no route.
            return route == null ? 0 : Long.parseLong(route.getRouteId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getCurrentRouteInfo() {
        RouteHolder route = getCurrentRouteHolder();
        return route == null ? "" : route.getRouteId();
    }

    public void onLocationChanged(NavLocation location, int accuracy, String matched) {
        updateLocation(location, accuracy, matched);
        // The callback is told only after the manager has taken the fix.
        if (naviCallback != null) {
            naviCallback.updateMapMatch(location, accuracy, matched);
        }
    }
}
