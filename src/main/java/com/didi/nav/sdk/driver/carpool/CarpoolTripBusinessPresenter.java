/*
 * Runs the carpool in-trip navigation page on top of BaseOrderBusinessPresenter. onStart stores
 * the CarpoolRoute and sets the title, source page, trip mode and subtitle before calling the base
 * class. Most overrides then read that route, so they need onStart to have run. onMapReady gives
 * the navigation presenter the stop waypoints and the prompt-rewriting callback. onRouteUpdated
 * stores the route's waypoints and markers, which zoomToMode later uses to zoom back to the first
 * pass point. Trip state changes switch between zooming to the whole route and zooming back.
 * Event-bus handlers on the main thread reset or clear the view, or switch to full navigation.
 */
package com.didi.nav.sdk.driver.carpool;

import com.didi.nav.sdk.driver.utils.NavTrackUtils;
import com.didi.hawiinav.common.utils.OmegaExtParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.RouteLine;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.model.SearchPoint;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.tts.TtsPlayer;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.DefaultFlagData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.trip.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.NavCheckUtils;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.WayPoint;
import com.didi.navi.outer.order.OrderInfo2.Waypoint;
import com.didichuxing.map.maprouter.sdk.base.CarpoolRoute;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouteStop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarpoolTripBusinessPresenter extends BaseOrderBusinessPresenter implements CarpoolContract.ViewMarker {

    private static final String TAG = "CarpoolTripBusinessPresenter";

    /**
     * Set in onStart; getEndPoint, getDestinationPoi, getDestinationNavPoint and getPassPoints
     * dereference it without a check, so they must not run before onStart.
     */
    private CarpoolRoute tripInfo;
    /**
     * Created on the first getRouteHelper call; onCenterChanged uses its presence as a sign that
     * the route helper exists.
     */
    private CarpoolTripModel tripModel;

    /**
     * The same object as the view given to the base class; the cast throws for any view that is
     * not a CarpoolTripViewAdapter.
     */
    private CarpoolTripViewAdapter tripView;

    /**
     * Latest waypoints from onRouteUpdated, read when zooming back to the first pass point.
     */
    private List<WayPoint> waypoints;

    /**
     * True after setTripState(1); the next hide in setShowRouteOnly then uses loading style 2 and
     * clears the flag.
     */
    private boolean zoomedToAll = false;

    public CarpoolTripBusinessPresenter(TripContract.TripView view, String orderId, int sceneType) {
        super(view, orderId, sceneType);
        tripView = (CarpoolTripViewAdapter) view;
    }

    @Override
    public void onStart(RouteBase base) {
        tripInfo = (CarpoolRoute) base;
        // The title is the first stop's name, or the end point's name when there are no stops.
        List<RouteStop> stops = tripInfo.getStops();
        if (stops != null && stops.size() > 0) {
            pageTitle = stops.get(0).getName();
        } else {
            pageTitle = tripInfo.getEndPoint().name;
        }
        // Mode 0 sets source page 1 and mode 2 sets page 2; mode 1 leaves the source page as it
        // was.
        if (tripInfo.getMode() == 0) {
            OmegaExtParams.setSourcePage(1);
        } else if (tripInfo.getMode() == 2) {
            OmegaExtParams.setSourcePage(2);
        }
        // getPassPoints is null for a null or empty stop list, so a trip with no stops sets trip
        // mode true.
        tripView.setTripMode(getPassPoints() == null);
        tripView.setSubtitle(context.getResources().getString(R.string.nav_wait_carpool_route));
        super.onStart(base);
        // Page tracking uses "pickup" for mode 0 and "trip" for every other mode.
        NavTrackUtils.onPageStart(orderId, tripInfo.getMode() == 0 ? "pickup" : "trip");
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected TripContract.RouteSelectionListener getRouteHelper() {
        // Built once from the navigation presenter's route detail and reused on later calls.
        if (tripModel == null) {
            tripModel = new CarpoolTripModel(navigationPresenter.getRouteDetail());
        }
        return tripModel;
    }

    @Override
    protected void onFullNavChanged(boolean isManual) {
        // In default nav mode with the nav setting enabled, navigation is handed to
        // DriverSettingFunctions.openNav instead of changeToFullNav.
        if (isDefaultNavMode() && DriverConfigUtils.isNavSettingEnabled()) {
            DriverSettingFunctions.openNav(context, orderId, true, true);
        } else {
            changeToFullNav(isManual);
        }
    }

    @Override
    protected int getRouteMode() {
        return NavSource.CAR_POOL_NAV.getValue();
    }

    @Override
    protected LatLng getStartPoint() {
        // The start is the device's current location, not a point taken from the route.
        return NavGuardUtils.getCurrentLatLng(context);
    }

    @Override
    protected LatLng getEndPoint() {
        return toLatLng(tripInfo.getEndPoint());
    }

    @Override
    protected NaviPoi getDestinationPoi() {
        return toNaviPoi(tripInfo.getEndPoint());
    }

    @Override
    protected SearchPoint getDestinationNavPoint() {
        return toNavPoint(tripInfo.getEndPoint());
    }

    @Override
    protected List<Waypoint> getPassPoints() {
        // Gives only locations; buildStopWaypoints also copies id, index and stay time.
        List<RouteStop> stops = tripInfo.getStops();
        // Returns null rather than an empty list when there are no stops; every stop must be
        // non-null here, unlike in buildStopWaypoints, which skips null stops.
        if (stops != null && stops.size() > 0) {
            List<Waypoint> waypoints = new ArrayList<>();
            for (int i = 0; i < stops.size(); i++) {
                Waypoint waypoint = new Waypoint();
                waypoint.location = toLatLng(stops.get(i).getPoint());
                waypoints.add(waypoint);
            }
            return waypoints;
        }
        return null;
    }

    /**
     * Skips stops that are null or lack stop info, and returns null when none remain; for example,
     * three stops all without info give null.
     */
    private List<Waypoint> buildStopWaypoints() {
        List<RouteStop> stops = tripInfo.getStops();
        List<Waypoint> waypoints = null;
        if (stops != null && stops.size() > 0) {
            waypoints = new ArrayList<>();
            for (RouteStop stop : stops) {
                Waypoint waypoint = new Waypoint();
                if (stop == null || stop.getStopInfo() == null) {
                    continue;
                }
                waypoint.id = stop.getStopInfo().id;
                waypoint.location = toLatLng(stop.getPoint());
                waypoint.index = stop.getStopInfo().index;
                waypoint.stayTime = stop.getStopInfo().stayTime;
                waypoints.add(waypoint);
            }
        }
        if (waypoints != null && waypoints.size() > 0) {
            return waypoints;
        }
        return null;
    }

    @Override
    protected void onMapReady() {
        // Disables auto navigation in the static NavigationConfig, so the setting outlives this
        // presenter; the lane list gets the full stop waypoints, not getPassPoints.
        NavigationConfig.setAutoNavEnabled(false);
        navigationPresenter.setPassPointNavMode(1);
        navigationPresenter.setLaneList(buildStopWaypoints());
        navigationPresenter.setSpecialLightMode(true);
        navigationPresenter.setOnSelectListener(new CarpoolRouteTextCallback(this));
    }

    @Override
    protected void onRouteSelected(NaviRoute navRoute) {

    }

    @Override
    protected boolean isRouteReady() {
        // Fixed answers for this page: the route never counts as ready and always counts as
        // showing.
        return false;
    }

    @Override
    protected boolean isRouteShowing() {
        return true;
    }

    @Override
    protected void onNavStatusChanged(int status) {

    }

    @Override
    protected void changeToFullNav(boolean button) {
        // Does nothing before onStart has stored the route.
        if (tripInfo == null) {
            return;
        }
        // When the check on the end point's uid and name intercepts, full navigation never starts
        // and no prompt is spoken.
        if (NavCheckUtils.shouldIntercept(context, tripInfo.getEndPoint().uid, tripInfo.getEndPoint().name, true)) {
            return;
        }
        // Full-nav tracking with "2" is recorded only after the destination has been reached.
        if (arrivedDestination) {
            NavTrackUtils.trackFullNav(context, orderId, "2");
        }
        super.changeToFullNav(button);
        // The route is told navigation started only after the base class switches; the start
        // prompt depends on whether the nav setting is enabled.
        tripInfo.onNavigationStart();
        String ttsText;
        if (DriverConfigUtils.isNavSettingEnabled()) {
            ttsText = context.getResources().getString(R.string.map_router_car_pool_start_nav_out_tts);
        } else {
            ttsText = context.getResources().getString(R.string.map_router_car_pool_start_nav_tts);
        }
        speak(new TtsMessage(ttsText));
    }

    @Override
    protected void onRouteListUpdated(List<WayPoint> waypoints) {
        // Compass visibility follows the elevated-share flag on every route list update.
        if (ApolloControl.isElevatedShareEnabled()) {
            navigationPresenter.setCompassVisible(true);
        } else {
            navigationPresenter.setCompassVisible(false);
        }
        // Route lanes are switched on, dynamic routing off and cameras off on each update; the two
        // NavigationConfig calls change static settings.
        NavigationConfig.setRouteLaneEnabled(true);
        navigationPresenter.setDynamicRouteState(false);
        NavigationConfig.setCameraEnabled(false);
        // The next point index comes from the first waypoint, and is -1 when the list is null or
        // empty or its first entry is null.
        if (waypoints != null && !waypoints.isEmpty()) {
            // Only a list with at least one element reaches here.
            WayPoint wayPoint = waypoints.get(0);
            if (wayPoint != null) {
                navigationPresenter.setNextPointIndex(wayPoint.index);
            } else {
                navigationPresenter.setNextPointIndex(-1);
            }
        } else {
            navigationPresenter.setNextPointIndex(-1);
        }
    }

    @Override
    protected void speak(TtsMessage message) {
        TtsPlayer.speak(message);
    }

    @Override
    protected String getOrderStatus() {
        // "unknown" before onStart; after that, mode 1 gives "wait_service" and any other mode
        // gives "in_service".
        return tripInfo != null ? (tripInfo.getMode() == 1 ? "wait_service" : "in_service") : "unknown";
    }

    @Override
    protected void updateMapPadding() {
        NavLogger.info(TAG, "zoomToBestView topMargin:" + topMargin + " bottomMargin:" + bottomMargin);
        // A padding change always zooms back to the first pass point, as in trip state 2.
        zoomToMode(2);
    }

    @Override
    protected void setShowRouteOnly(boolean shown) {
        if (view == null) {
            return;
        }
        // While the route is shown only, auto zoom is cancelled and routeFailed is set, so a
        // later hide leaves loading untouched.
        if (shown) {
            // Showing the route alone uses loading style 2.
            view.setLoading(true, 2);
            cancelAutoZoom();
            routeFailed = true;
        } else {
            // Traced with routeFailed false: after setTripState(1) a hide calls setLoading(false,
            // 2) and clears zoomedToAll, so the next hide calls setLoading(false, 1).
            scheduleAutoZoom();
            if (!routeFailed) {
                if (zoomedToAll) {
                    view.setLoading(false, 2);
                    zoomedToAll = false;
                } else {
                    view.setLoading(false, 1);
                }
            }
        }
    }

    @Override
    protected void onRouteUpdated(LatLng endPoint, List<WayPoint> waypoints) {
        // Waypoints are stored even when markerManager is null, so zooming back can still find the
        // first index.
        this.waypoints = waypoints;
        if (markerManager == null) {
            return;
        }
        if (waypoints != null && waypoints.size() > 0) {
            // Pass markers take their labels from the stop indexes of getWaypointIndexes; the end
            // marker is set in both branches.
            markerManager.setPassMarkers(toLatLngList(waypoints), 99, getWaypointIndexes(waypoints.size()));
            markerManager.setEndMarker(endPoint, 98);
        } else {
            markerManager.setEndMarker(endPoint, 98);
        }
    }

    @Override
    protected void onCenterChanged(boolean isCentered, GeoPoint point) {
        // The closing prompt is spoken only when the map leaves the centered state.
        if (!isCentered) {
            speak(new TtsMessage(context.getResources().getString(R.string.nav_carpool_close_nav_tts)));
        }
        // onNavigationEnd runs only once getRouteHelper has created tripModel.
        if (tripModel != null) {
            tripInfo.onNavigationEnd();
        }
    }

    /**
     * Null waypoints are skipped, so the returned list can be shorter than the input.
     */
    private List<LatLng> toLatLngList(List<WayPoint> waypoints) {
        List<LatLng> points = new ArrayList<>();
        for (WayPoint waypoint : waypoints) {
            if (waypoint == null) {
                continue;
            }
            points.add(waypoint.point);
        }
        return points;
    }

    @Override
    public void destroy() {
        // Navigation data is cleared before the base class is destroyed; page tracking stops
        // afterwards.
        if (navigationPresenter != null) { navigationPresenter.clearData(); }
        super.destroy();
        NavTrackUtils.onPageStop();
        NavLogger.info(TAG, "onStop()");
    }

    @Override
    public void setTripState(int tripState) {
        super.setTripState(tripState);
        // zoomedToAll is true only for state 1, and is set before zooming so that setShowRouteOnly
        // sees it.
        zoomedToAll = (tripState == 1);
        zoomToMode(tripState);
    }

    private void zoomToMode(int tripState) {
        // State 1 draws the whole route with no markers and index -1; state 2 zooms to the first
        // pass marker and the first waypoint's index; other states do nothing. Both use 100 for
        // the side padding and the stored top and bottom margins.
        switch (tripState) {
            case 1:
                if (navigationPresenter != null) {
                    navigationPresenter.setPadding(100, topMargin, 100, bottomMargin);
                    navigationPresenter.drawRoute(null, null, -1);
                }
                NavLogger.info(TAG, "zoomToBestView NAV_ZOOM_ALL");
                break;
            case 2:
                if (navigationPresenter != null) {
                    List<RouteLine> markers = new ArrayList<>();
                    if (markerManager != null) { markers.add(markerManager.getFirstPassMarker()); }
                    navigationPresenter.setPadding(100, topMargin, 100, bottomMargin);
                    navigationPresenter.drawRoute(markers, null, getFirstWaypointIndex());
                }
                NavLogger.info(TAG, "zoomToBestView NAV_ZOOM_BACK");
                break;
            default:
                break;
        }
    }


    /**
     * Fills the array by position from the route's stops, with -1 for a null stop, and returns all
     * zeros when tripInfo is null. The stop list must be at least size long; for example, stops
     * with indexes 2 and 5 give [2, 5].
     */
    private int[] getWaypointIndexes(int size) {
        int[] waypointIndexes = new int[size];
        if (tripInfo != null && size > 0) {
            List<RouteStop> stops = tripInfo.getStops();
            for (int i = 0; i < size; i++) {
                RouteStop stop = stops.get(i);
                if (stop != null) {
                    waypointIndexes[i] = stop.getIndex();
                } else {
                    waypointIndexes[i] = -1;
                }
            }
        }
        return waypointIndexes;
    }


    /**
     * -1 when no waypoints are stored or the first one is null.
     */
    private int getFirstWaypointIndex() {
        if (waypoints != null && waypoints.size() > 0) {
            WayPoint waypoint = waypoints.get(0);
            if (waypoint != null) {
                NavLogger.info(TAG, ",WayPoint index:" + waypoint.index);
                return waypoint.index;
            }
        }
        return -1;
    }

    /**
     * Handled on the main thread: visible data resets the view, and null or invisible data clears
     * its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        if (view == null) {
            return;
        }
        if (visibleData != null && visibleData.getVisible()) {
            view.resetView();
        } else {
            view.clearContent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNavEvent(DefaultFlagData event) {
        // The event's enabled flag is passed as isManual; nothing happens before a context is set
        // or for a null event.
        if (context != null && event != null) {
            onFullNavChanged(event.getEnabled());
        }
    }

}
