package com.didi.map.navigation;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.RouteSegment;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

/**
 * The navigation controller as the share-track navigator drives it: the controller's calls plus
 * the drawn route line (points and traffic segments), the follow zoom and the route-change
 * listener.
 */
public interface MatchWorker extends NavigationController {

    /** Told that the followed route changed; rerouted when it came from a reroute. */
    interface RouteListener {
        void onRouteChanged(boolean rerouted, NaviRoute route);
    }

    /** Told the zoom that shows a drawn route line. */
    interface ArrivedListener extends OverlayCallback {
    }

    void setRouteListener(RouteListener listener);

    /** Draws the route on the map, without making it the route followed. */
    void showRoute(NaviRoute route, boolean defaultLine);

    void setNaviListener(NaviListener listener);

    void setViewCallback(OverlayCallback callback);

    void pauseFollow();

    void setUseDefaultRes(boolean useDefault);

    long getCurrentRouteId();

    void showDefaultPosition(BaseMap map, LatLng position, float direction);

    void updateDefaultPosition(LatLng position, float direction);

    boolean getCompassMode();

    void setCompassMode(boolean enable);

    void setNavigationLineWidth(int width);

    void setMarkerOvelayVisible(boolean visible);

    void removeFromMap();

    void onDestroy();

    boolean isRouteVisible();

    void setRouteSegments(List<LatLng> points, List<RouteSegment> segments);

    void setRouteSegmentsWithIndexCallback(List<LatLng> points, List<RouteSegment> segments, int routeIndex,
                                           ArrivedListener listener);

    void setAutoZoom(boolean autoZoom);

    void setZoom(float zoom);

    void setViewOffset(int x, int y);

    void setStyleId(String styleId);

    String getStyleId();

    void setCarIconSize(int size);

    int getLineColor(int index);

    int getLineWidth(int index);
}
