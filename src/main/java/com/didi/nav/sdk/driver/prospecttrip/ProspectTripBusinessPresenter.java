/*
 * Runs the trip page for a ProspectRoute. The route's destination supplies the title, the end
 * marker and the navigation points. The route's mode decides the tracking stage, the order status,
 * whether the route counts as showing, and whether full navigation may toggle. Full navigation is
 * entered through onFullNavChanged, and the route is told when navigation starts and ends.
 * EventBus handlers react to message visibility, open-nav flags and destination edits; a
 * destination edit searches a new route from the current position.
 */
package com.didi.nav.sdk.driver.prospecttrip;

import com.didi.map.setting.sdk.SettingManager;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.model.SearchPoint;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.tts.TtsPlayer;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.DefaultFlagData;
import com.didi.nav.sdk.driver.data.model.RouteSummaryData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.trip.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import com.didi.nav.sdk.driver.utils.NavCheckUtils;
import com.didi.nav.sdk.driver.utils.NavTrackUtils;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.WayPoint;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.map.maprouter.sdk.base.ProspectRoute;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProspectTripBusinessPresenter extends BaseOrderBusinessPresenter
        implements ProspectTripContract.TripPresenterContract {

    private static final String TAG = "ProspectTripBusinessPresenter";

    private ProspectRoute routeInfo;

    /**
     * Created by getRouteHelper on first use and reused after that.
     */
    private ProspectTripBusiness tripBusiness;

    private ProspectTripView tripView;

    public ProspectTripBusinessPresenter(TripContract.TripView view, String orderId, int passengerCount) {
        super(view, orderId, passengerCount);

        // The view passed in must be a ProspectTripView, or this cast throws ClassCastException.
        tripView = (ProspectTripView) view;
    }

    @Override
    public void onStart(RouteBase routeInfo) {
        // onStart expects a ProspectRoute; any other route throws ClassCastException here.
        this.routeInfo = (ProspectRoute) routeInfo;
        pageTitle = this.routeInfo.getEndPoint().name;
        // getPassPoints always returns null, so this passes true, and ProspectTripView then hides
        // the light view's sub card.
        tripView.onOperationChanged(getPassPoints() == null);
        super.onStart(routeInfo);
        // Stage is "pickup" when routeInfo.getMode() is 0 and "trip" for any other value.
        NavTrackUtils.onPageStart(orderId, this.routeInfo.getMode() == 0 ? "pickup" : "trip");

        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected TripContract.RouteSelectionListener getRouteHelper() {
        // Built from navigationPresenter's route detail on the first call; later calls return the
        // same instance.
        if (tripBusiness == null) {
            tripBusiness = new ProspectTripBusiness(navigationPresenter.getRouteDetail());
        }
        return tripBusiness;
    }

    @Override
    protected void onFullNavChanged(boolean enabled) {
        // Full navigation toggling is ignored while routeInfo.getMode() is 0.
        if (routeInfo.getMode() == 0) {
            return;
        }
        // When the default nav mode and nav settings are both on, external navigation opens
        // whatever enabled is. Otherwise, enabling also needs isNativeNavEnabled, and disabling
        // always leaves full navigation.
        if (isDefaultNavMode() && DriverConfigUtils.isNavSettingEnabled()) {
            DriverSettingFunctions.openNav(context, orderId, true, true);
        } else if (enabled) {
            if (isNativeNavEnabled()) {
                changeToFullNav(true);
            }
        } else {
            changeToFullNav(false);
        }
    }

    /**
     * True only with a non-null context, nav type 101 and auto navigation enabled.
     */
    private boolean isNativeNavEnabled() {
        return context != null && SettingManager.getInstance(context).getNavType() == 101
                && SettingManager.getInstance(context).isNavEnabled();
    }

    @Override
    protected int getRouteMode() {
        // The route mode reported to the base class is the car pool source value.
        return NavSource.CAR_POOL_NAV.getValue();
    }

    @Override
    protected LatLng getStartPoint() {
        // The trip start is always the device's current position, not the route's start point.
        return NavGuardUtils.getCurrentLatLng(context);
    }

    @Override
    protected LatLng getEndPoint() {
        return toLatLng(routeInfo.getEndPoint());
    }


    @Override
    protected NaviPoi getDestinationPoi() {
        return toNaviPoi(routeInfo.getEndPoint());
    }

    @Override
    protected SearchPoint getDestinationNavPoint() {
        return toNavPoint(routeInfo.getEndPoint());
    }

    @Override
    protected void onMapReady() {
        // Sets the navigation view up for a non-pickup trip and sends pass-point voice prompts
        // through ProspectTripPassPointCallback for rewriting.
        NavigationConfig.setPickupMode(false);
        navigationPresenter.setPassPointNavMode(0);
        navigationPresenter.setSpecialLightMode(true);
        navigationPresenter.setOnSelectListener(new ProspectTripPassPointCallback(this));
    }

    @Override
    protected void changeToFullNav(boolean wasFullNav) {
        // Nothing happens if onStart never stored a route.
        if (routeInfo == null) {
            return;
        }
        // If the interceptor takes the destination, full navigation is not started and
        // routeInfo.onNavigationStart() is not called.
        if (NavCheckUtils.shouldIntercept(context, routeInfo.getEndPoint().point, routeInfo.getEndPoint().name, true)) {
            return;
        }
        // When already at the destination, a full-nav tracking event is recorded before the
        // switch.
        if (arrivedDestination) {
            NavTrackUtils.trackFullNav(context, orderId, "2");
        }
        super.changeToFullNav(wasFullNav);

        // The route is notified only after the base switch has run.
        routeInfo.onNavigationStart();
    }


    @Override
    protected boolean isRouteShowing() {
        // The route counts as showing only when routeInfo.getMode() is 2.
        return routeInfo.getMode() == 2;
    }

    @Override
    protected void onRouteListUpdated(List<WayPoint> routeList) {
        if (ApolloControl.isElevatedShareEnabled()) {
            navigationPresenter.setCompassVisible(true);
        } else {
            navigationPresenter.setCompassVisible(false);
        }
        // Every route list update turns auto zoom on, turns dynamic routes off and sets map mode 1
        // before the next point index is chosen.
        NavigationConfig.setAutoZoomEnabled(true);
        navigationPresenter.setDynamicRouteState(false);

        NavigationConfig.setMapMode(1);
        // Only the first route is read; an empty list resets the next point index.
        if (routeList != null && !routeList.isEmpty()) {
            WayPoint selectedRoute = routeList.get(0);
            if (selectedRoute != null) {
                navigationPresenter.setNextPointIndex(selectedRoute.index);
            } else {
                // A null first entry is treated like an empty list.
                navigationPresenter.setNextPointIndex(-1);
            }
        } else {
            navigationPresenter.setNextPointIndex(-1);
        }
    }

    @Override
    protected void onRouteSelected(NaviRoute selected) {

    }

    @Override
    protected void onRouteUpdated(LatLng latLng, List<WayPoint> list) {
        // Moves the end marker to the updated position; skipped while markerManager is null.
        if (markerManager != null) {
            markerManager.setEndMarker(latLng, 98);
        }
    }

    @Override
    protected void speak(TtsMessage tts) {
        TtsPlayer.speak(tts);
    }

    @Override
    protected void updateMapPadding() {
        NavLogger.info(TAG, "zoomToBestView topMargin:" + this.topMargin + " bottomMargin:" +
                this.bottomMargin);
        if (navigationPresenter != null) {
            List ps = new ArrayList<>();
            if (markerManager != null) {
                ps.add(markerManager.getEndMarker());
            }

            // Uses 100 for the left and right padding with the stored top and bottom margins, then
            // redraws the route with null arguments and -1.
            navigationPresenter.setPadding(100, this.topMargin, 100, this.bottomMargin);

            navigationPresenter.drawRoute(null, null, -1);
        }

    }

    @Override
    protected void setShowRouteOnly(boolean show) {
        // Showing the route only cancels auto zoom and sets routeFailed, so a later hide leaves
        // the loading state in place.
        if (show) {
            view.setLoading(true, 2);
            cancelAutoZoom();
            routeFailed = true;
        } else {
            scheduleAutoZoom();
            if (!routeFailed) {
                view.setLoading(false, 1);
            }
        }
    }

    @Override
    protected void onNavStatusChanged(int navStatus) {

    }

    @Override
    protected void onCenterChanged(boolean isShowFullNav, GeoPoint geoPoint) {
        // The finish prompt is spoken only when the change is not into full navigation; the route
        // is told navigation ended in both cases.
        if (!isShowFullNav) {
            speak(new TtsMessage(context.getResources().getString(R.string.nav_finish_text)));
        }

        if (routeInfo != null) {
            routeInfo.onNavigationEnd();
        }
    }

    @Override
    protected List<OrderInfo2.Waypoint> getPassPoints() {
        return null;
    }

    @Override
    protected boolean isRouteReady() {
        // Always reports the route as not ready.
        return false;
    }

    @Override
    protected String getOrderStatus() {
        // For example, mode 1 gives wait_service, mode 2 gives in_service, and no route gives
        // unknown.
        if (routeInfo != null) {
            if (routeInfo.getMode() == 1) {
                return "wait_service";
            } else {
                return "in_service";
            }
        }
        return "unknown";
    }

    @Override
    public void destroy() {
        // Navigation data is cleared before the base teardown, and page tracking ends after it.
        navigationPresenter.clearData();
        super.destroy();

        NavTrackUtils.onPageStop();

        NavLogger.info(TAG, "onStop()");
    }

    @Override
    public void setTripState(int state) {
        super.setTripState(state);
        // Each trip state change reapplies padding and redraws the route.
        updateMapPadding();
    }

    // event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        // A visible message view resets the view; a hidden one or a null event clears its content.
        if (visibleData != null && visibleData.getVisible()) {
            view.resetView();
        } else {
            view.clearContent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNavEvent(DefaultFlagData defaultFlagData) {
        // Ignored until a context exists; a null event changes nothing.
        if (context == null) {
            return;
        }
        if (defaultFlagData != null) {
            onFullNavChanged(defaultFlagData.getEnabled());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyDestinationEvent(RouteSummaryData routeSummaryData) {
        if (routeSummaryData == null || routeSummaryData.getRoute() == null) {
            return;
        }
        // A summary whose route has no position skips the title update and the search, but still
        // restarts tracking with stage trip below.
        SearchPoint newEndPoint = routeSummaryData.getRoute();
        if (newEndPoint != null && newEndPoint.getPosition() != null) {
            view.setTitle(newEndPoint.getName());
            view.setSubtitle(context.getResources().getString(R.string.nav_wait_normal_route));
            // Searches from the current device position to the new end point and reports the
            // result to routeCallback.
            navigationPresenter.searchDriverRoute(getStartPoint(), newEndPoint.getPosition(), routeCallback);
        }
        NavTrackUtils.onPageStart(orderId, "trip");
    }

}
