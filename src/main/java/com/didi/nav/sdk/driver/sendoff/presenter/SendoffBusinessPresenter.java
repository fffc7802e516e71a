/*
 * Drives the navigation page for a trip in progress. onStart takes the SendoffRoute params,
 * records the destination and title, sets the page state and starts the optional pickup timer, and
 * destroy reverses these steps. Event-bus handlers run on the main thread; they change the
 * destination and replan through the navigation presenter, toggle the message view, or open
 * navigation and the detail page. The listener classes read route, orderId and navigationPresenter
 * directly. Methods that dereference route without a check, such as getEndPoint, need onStart to
 * have run first.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.model.LatLng;
import com.didi.hawiinav.common.utils.OmegaExtParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.mapbizinterface.page.PageStateManager;
import com.didi.map.outer.model.RouteLine;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.model.PositionInfo;
import com.didi.nav.sdk.common.model.SearchPoint;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.tts.TtsPlayer;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.DefaultFlagData;
import com.didi.nav.sdk.driver.data.model.EmptyData;
import com.didi.nav.sdk.driver.data.model.NameData;
import com.didi.nav.sdk.driver.data.model.RouteData;
import com.didi.nav.sdk.driver.data.model.RouteSummaryData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.trip.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import com.didi.nav.sdk.driver.utils.ThirdPartyNavUtils;
import com.didi.nav.sdk.driver.utils.NavTrackUtils;
import com.didi.nav.sdk.driver.utils.NavCheckUtils;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.WayPoint;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.NavDetailPage;
import com.didichuxing.map.maprouter.sdk.base.PassPoint;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.SendoffRoute;
import com.peltelin.driver.ntrack.AppPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendoffBusinessPresenter extends BaseOrderBusinessPresenter implements
        SendoffContract.View2 {
    private static final String TAG = "SendoffBusinessPresenter";
    /**
     * Holds the same object as the constructor's view, cast to SendoffHandler. destroy clears it,
     * and after that onMsgViewEvent returns early.
     */
    private SendoffHandler controller;
    /**
     * Built on first use by getRouteHelper and cleared by destroy, so a later call builds a fresh
     * one.
     */
    private SendoffModel model;

    /**
     * Non-null from startPickupTimer, when the config flag is on, until cancelPickupTimer.
     */
    private CountDownTimer pickupTimer = null;
    /**
     * Overrides the route's end point once set. onStart fills it from the end point and the
     * destination-change events replace it; getDestinationPoi and getDestinationNavPoint read it
     * first.
     */
    private NaviPoi destinationPoi = null;
    /**
     * Package-private so the listener classes can read it; it stays null until onStart.
     */
    SendoffRoute route = null;

    public SendoffBusinessPresenter(TripContract.TripView view, String orderId, int orderType) {
        super(view, orderId, orderType);
        // Throws ClassCastException unless the trip view is a SendoffHandler.
        controller = (SendoffHandler) view;
    }

    @Override
    public void onStart(RouteBase param) {
        // The cast throws ClassCastException if the params are not a SendoffRoute. The
        // destination is read before super.onStart so that the title and POI already exist when the
        // base class starts.
        this.route = (SendoffRoute) param;
        if (route.getEndPoint() != null) {
            this.destinationPoi = toNaviPoi(route.getEndPoint());
            this.pageTitle = route.getEndPoint().name;
        }
        OmegaExtParams.setSourcePage(2);
        super.onStart(param);
        NavTrackUtils.onPageStart(orderId, "trip");
        // The page state moves to light navigation here, to full navigation in changeToFullNav,
        // back to light in onCenterChanged, and to others in destroy.
        PageStateManager.getInstance().setPageState(4097, AppPage.DRIVER_LIGHT_NAVI);
        // Runs after super.onStart, and only when the config flag enables it.
        startPickupTimer();

        NavLogger.info(TAG, "onStart()");
    }

    @Override
    public void destroy() {
        PageStateManager.getInstance().setPageState(4097, AppPage.OTHERS);
        NavTrackUtils.onPageStop();
        // Cancelling here stops a pending countdown from tracking after the page is gone.
        cancelPickupTimer();
        SettingManager.getInstance(context).reset();

        this.destinationPoi = null;
        this.pageTitle = "";
        if (navigationPresenter != null) {
            // Detaches the OrderEventListener set in onMapReady, so selected messages no longer
            // reach this presenter.
            navigationPresenter.setOnSelectListener((NavView.NavViewDelegate.NavSelectListener) null);
        }
        controller = null;
        model = null;
        super.destroy();
        NavLogger.info(TAG, "onStop()");
    }

    @Override
    public void setTripState(int state) {
        super.setTripState(state);
        updateMapPadding();
        NavTrackUtils.onTripStateChanged();
    }

    @Override
    protected void onFullNavChanged(boolean mode) {
        // Entering full navigation requires either a route that handles voice itself or navigation
        // enabled in settings. Otherwise the request is dropped. Leaving full navigation always
        // goes through.
        if (mode) {
            if (isVoiceHandled()) {
                startNavigation(true);
            } else if (isNavEnabled()) {
                startNavigation(true);
            }
        } else {
            startNavigation(false);
        }
    }

    @Override
    protected int getRouteMode() {
        return NavSource.NORMAL_NAV.getValue();
    }

    /**
     * Chooses how to navigate, in priority order: detail mode, a route that handles voice itself,
     * default navigation, native navigation, then an external app. The first matching branch wins.
     */
    @Override
    protected void startNavigation(boolean isFullNav) {
        // Mandatory local navigation is checked before everything else, so it overrides the choice
        // of an external app. For example, with no voice-handling route, default and native modes
        // off and an external app that fails to start, the call still ends in changeToFullNav.
        if (null != navigationPresenter && navigationPresenter.isMandatoryLocalNav()) {
            changeToFullNav(isFullNav);
            return;
        }
        if (isVoiceHandled()) {
            changeToFullNav(isFullNav);
        } else if (isDefaultNavMode()) {
            // 展示默认导航
            DriverSettingFunctions.openNav(context, orderId, isFullNav, false);
        } else if (isNativeNavigation()) {
            changeToFullNav(isFullNav);
        } else {
            String appName = SettingManager.getInstance(context).getNavProvider();
            SearchPoint mEndNavPoint = getDestinationNavPoint();
            // Without a destination there is nothing to hand to the external app, so nothing is
            // launched; an app that could not be opened falls back to built-in navigation.
            if (mEndNavPoint != null
                    && !ThirdPartyNavUtils.startNav(context, appName, mEndNavPoint.getPosition(), mEndNavPoint.getName(), isFullNav, orderId)) {
                changeToFullNav(isFullNav);
            }
        }
    }

    private boolean isVoiceHandled() {
        // Returns false when there are no route params yet, so callers can call it before onStart.
        return null != route && route.isVoiceHandled();
    }

    private void registerLocationListener() {
        if (context == null) {
            return;
        }
    }

    @Override
    protected void changeToFullNav(boolean isFullNav) {
        // This also guards against a call made before onStart or after teardown. The interception
        // check is skipped when the route params have no end point.
        if (route == null) {
            return;
        }
        if (route.getEndPoint() != null && NavCheckUtils.shouldIntercept(context,
                route.getEndPoint().uid, route.getEndPoint().name, true)) {
            return;
        }
        // Tracking fires only when the base class has already flagged arrival at the destination.
        if (arrivedDestination) {
            NavTrackUtils.trackFullNav(context, orderId, "1");
        }
        super.changeToFullNav(isFullNav);
        PageStateManager.getInstance().setPageState(4097, AppPage.DRIVER_FULL_NAVI);
        route.onNavigationStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData info) {
        if (null == controller) {
            return;
        }
        // Null data or a false flag hides the message view.
        if (info != null && info.getVisible()) {
            controller.showMsgView();
        } else {
            controller.hideMsgView();
        }
    }

    /**
     * Replans with a driver route search from the current start point to the new destination.
     * routeStarted and page tracking are set even when the point has no position; in that case
     * there is no search and no title change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyDestinationEvent(RouteSummaryData info) {
        if (info == null || info.getRoute() == null) {
            return;
        }
        routeStarted = true;
        SearchPoint point = info.getRoute();
        // 规划路线
        if (point != null && point.getPosition() != null) {
            pageTitle = point.getName();
            destinationPoi = navPointToNaviPoi(point);
            view.setTitle(pageTitle);
            view.setSubtitle(context.getResources().getString(R.string.nav_wait_normal_route));
            navigationPresenter.searchDriverRoute(this.getStartPoint(), point.getPosition(), routeCallback);
        }
        NavTrackUtils.onPageStart(orderId, "trip");
    }

    /**
     * Works like the driver destination change above, but the new destination comes from the
     * passenger and the search goes through searchPassengerRoute.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyDestinationByPassengerEvent(RouteData info) {
        if (info == null || info.getRoute() == null) {
            return;
        }
        routeStarted = true;
        SearchPoint point = info.getRoute();
        // 规划路线
        if (point != null && point.getPosition() != null) {
            pageTitle = point.getName();
            destinationPoi = navPointToNaviPoi(point);
            view.setTitle(pageTitle);
            view.setSubtitle(context.getResources().getString(R.string.nav_wait_normal_route));
            navigationPresenter.searchPassengerRoute(getStartPoint(), point.getPosition(), routeCallback);
        }
        NavTrackUtils.onPageStart(orderId, "trip");
    }

    /**
     * The name is used as the passenger trace id before a synchronised passenger route search. An
     * empty or missing name leaves all state unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassengerMultiRoutesEvent(NameData data) {
        if (data == null || TextUtils.isEmpty(data.getName())) {
            return;
        }
        routeStarted = true;
        navigationPresenter.updatePassengerTraceId(data.getName());
        navigationPresenter.searchSyncPassengerRoute(routeCallback);
    }

    /**
     * Needs context to be a FragmentActivity. The coordinates come from the route's end point and
     * the name from getDestinationNavPoint. Dismissing the page runs StopCallback, which restarts
     * non-full navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavDetailEvent(EmptyData event) {
        // 打开详情页
        LatLng mLatLng = new LatLng(getEndPoint().latitude, getEndPoint().longitude);
        NavDetailPage.show((FragmentActivity) context, mLatLng,
                getDestinationNavPoint().getName(), new StopCallback(this), 4);
    }

    /**
     * The event's flag chooses full (true) or non-full (false) navigation; events that arrive
     * without a context are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNavEvent(DefaultFlagData event) {
        if (context != null && event != null) {
            startNavigation(event.getEnabled());
        }
    }

    /**
     * The first call needs navigationPresenter, whose route detail backs the model. Later calls
     * return the same model until destroy.
     */
    @Override
    protected TripContract.RouteSelectionListener getRouteHelper() {
        if (model == null) {
            model = new SendoffModel(navigationPresenter.getRouteDetail());
        }
        return model;
    }

    /**
     * Prefers the last known device location. Only when there is none does it fall back to the
     * route's start point, and then route must be set.
     */
    @Override
    protected com.didi.map.outer.model.LatLng getStartPoint() {
        com.didi.map.outer.model.LatLng position = NavGuardUtils.toLatLng(LocationClient.getInstance(context).getLastLocation());
        if (position != null) {
            return position;
        } else {
            return toLatLng(route.getStartPoint());
        }
    }

    @Override
    protected com.didi.map.outer.model.LatLng getEndPoint() {
        return toLatLng(route.getEndPoint());
    }

    /**
     * Returns the changed destination if one was set; otherwise it converts the route's end point
     * on each call.
     */
    @Override
    protected NaviPoi getDestinationPoi() {
        if (destinationPoi != null) {
            return destinationPoi;
        }
        return toNaviPoi(route.getEndPoint());
    }

    /**
     * Builds a new SearchPoint on each call, from the changed destination when one is present.
     */
    @Override
    protected SearchPoint getDestinationNavPoint() {
        if (destinationPoi != null) {
            return new SearchPoint(destinationPoi.point, destinationPoi.name, destinationPoi.uid);
        }
        return toNavPoint(route.getEndPoint());
    }

    /**
     * Converts each route waypoint into an order waypoint, keeping name, uid and location and
     * turning a null address into an empty string. Returns null, not an empty list, when there is
     * no route or no waypoints. For example, two route waypoints give a list of two in the same
     * order.
     */
    @Override
    protected List<OrderInfo2.Waypoint> getPassPoints() {
        if (route != null) {
            List<PassPoint> passPoints = route.getWayPoints();
            if (passPoints != null && passPoints.size() > 0) {
                List<OrderInfo2.Waypoint> points = new ArrayList<>();
                for (PassPoint searchPoint : passPoints) {
                    OrderInfo2.Waypoint point = new OrderInfo2.Waypoint();
                    point.location = fromCommonLatLng(searchPoint.location);
                    point.name = searchPoint.name;
                    point.uid = searchPoint.poiId;
                    if (searchPoint.address == null) {
                        point.address = "";
                    } else {
                        point.address = searchPoint.address;
                    }
                    points.add(point);
                }
                return points;
            }
        }
        return null;
    }

    @Override
    protected boolean isRouteReady() {
        return true;
    }

    @Override
    protected boolean isRouteShowing() {
        return true;
    }

    /**
     * Returns null when there is no route or it has no waypoints; ArrivalListener passes this
     * value straight to the route.
     */
    final PassPoint getFirstPassPoint() {
        if (null != this.route) {
            List<PassPoint> passPoints = route.getWayPoints();
            if (passPoints != null && passPoints.size() > 0) {
                return passPoints.get(0);
            }
        }
        return null;
    }

    @Override
    protected void onMapReady() {
        // Restores order-navigation listeners. Night mode is on exactly when the route does not
        // handle voice itself.
        NavigationConfig.setOrderNavEnabled(true);
        navigationPresenter.setPassPointNavMode(0);
        navigationPresenter.setSpecialLightMode(!isVoiceHandled());
        navigationPresenter.setOnSelectListener(new OrderEventListener(this));
        navigationPresenter.setOnArriveListener(new ArrivalListener(this));
    }

    @Override
    protected String getOrderStatus() {
        return "in_service";
    }

    /**
     * The routes argument is not read. Each update turns off multi-route mode, shows the compass,
     * sets the next point index to -1, applies the map style from settings and turns on dynamic
     * routing.
     */
    @Override
    protected void onRouteListUpdated(List<WayPoint> routes) {
        NavigationConfig.setMultiRouteMode(false);
        navigationPresenter.setCompassVisible(true);
        navigationPresenter.setNextPointIndex(-1);
        NavigationConfig.setMapMode(SettingManager.getInstance(context).getMapStyle());
        navigationPresenter.setDynamicRouteState(true);
    }

    @Override
    protected int getExtraMargin() {
        return 3;
    }

    @Override
    protected void speak(TtsMessage text) {
        // Null messages are dropped here, so the listeners may pass null through.
        if (text != null) {
            TtsPlayer.speak(text);
        }
    }

    @Override
    protected void setShowRouteOnly(boolean isShowRouteOnly) {
        // Showing route only means planning has ended. Auto zoom is cancelled and the failure
        // flag is set, so a later success cannot hide the error.
        if (isShowRouteOnly) {
            view.setLoading(true, 2);
            // 取消路线规划超时
            cancelAutoZoom();
            routeFailed = true;
        } else {
            // 开启路线规划超时
            scheduleAutoZoom();
            // 路径规划出错时，不再覆盖错误结果
            if (!routeFailed) {
                view.setLoading(false, 1);
            }
        }
    }

    /**
     * Draws the route with fixed side padding of 100 and the current top and bottom margins. The
     * car marker goes into the list only when a marker manager exists; otherwise the list is
     * empty.
     */
    @Override
    protected void updateMapPadding() {
        NavLogger.info(TAG, "zoomToBestView topMargin:" + this.topMargin + " bottomMargin:" + this.bottomMargin);
        if (navigationPresenter != null) {
            List<RouteLine> markerList = new ArrayList<>();

            if (markerManager != null) {
                markerList.add(markerManager.getCarMarker());
            }
            navigationPresenter.setPadding(100, topMargin, 100, bottomMargin);
            navigationPresenter.drawRoute(markerList, null, -1);
        }
    }

    @Override
    protected void onNavStatusChanged(int status) {
        if (route != null) {
            // Passes the raw navigation status to the route; onRouteSelected also reports through
            // onRouteResult, but with the route type.
            route.onRouteResult(status);
        }
    }

    /**
     * Runs on every center change: the route is told navigation ended and the page state returns
     * to light navigation. A voice line plays only when the new mode is not full navigation. It is
     * the forced-close message under mandatory local navigation and the finish text otherwise.
     */
    @Override
    protected void onCenterChanged(boolean isFullNav, GeoPoint point) {
        if (route != null) {
            route.onNavigationEnd();
        }
        if (!isFullNav) {
            if (navigationPresenter != null && navigationPresenter.isMandatoryLocalNav()) {
                speak(NavGuardUtils.toTtsMessage(
                        context.getResources().getString(R.string.map_router_nav_close_by_force)));
            } else {
                speak(new TtsMessage(context.getResources().getString(R.string.nav_finish_text)));
            }
        }
        PageStateManager.getInstance().setPageState(4097, AppPage.DRIVER_LIGHT_NAVI);
    }

    @Override
    protected void onRouteUpdated(com.didi.map.outer.model.LatLng start, List<WayPoint> routes) {
        // Needs markerManager and route to be set, since buildRouteItems and getOrderOrigin both
        // dereference route.
        navigationPresenter.setLocation(start);
        markerManager.setPassMarkersWithIcons(buildRouteItems(routes));
        markerManager.setStartMarker(getOrderOrigin(), 98);
        markerManager.setEndMarker(start, 98);
    }

    /**
     * Returns null for a null or empty list. Labels are copied by index only when the route has
     * exactly as many waypoints as the list. For example, three items with three route waypoints
     * get three labels, but three items with two waypoints get none. A null item keeps an unset
     * position.
     */
    private List<PositionInfo> buildRouteItems(List<WayPoint> routeItems) {
        if (routeItems == null || routeItems.size() <= 0) {
            return null;
        }
        List<PositionInfo> childInfo = new ArrayList<>();
        List<PassPoint> routeList = route.getWayPoints();

        for (int i = 0; i < routeItems.size(); i++) {
            WayPoint info = routeItems.get(i);
            PositionInfo childItem = new PositionInfo();
            if (info != null) {
                childItem.position = info.point;
            }
            if (routeList != null && routeList.size() == routeItems.size()) {
                childItem.label = routeList.get(i).label;
            }
            childItem.type = 99;
            childInfo.add(childItem);
        }
        return childInfo;
    }

    private com.didi.map.outer.model.LatLng getOrderOrigin() {
        // Needs route to be set.
        return toLatLng(route.getStartPoint());
    }

    @Override
    protected void onRouteSelected(NaviRoute selected) {
        // Null or invalid selections are ignored; a valid one reports its route type to the route.
        if (route != null && selected != null && selected.isValid()) {
            route.onRouteResult(selected.getRouteType());
        }
    }

    private boolean isNavEnabled() {
        if (context != null) {
            // Without a context, navigation counts as disabled. onFullNavChanged then drops a
            // full-navigation request unless the route handles voice.
            return SettingManager.getInstance(context).isNavEnabled();
        }
        return false;
    }

    private void startPickupTimer() {
        if (DriverConfigUtils.isPickupTimerEnabled()) {
            // Ten seconds (10 * 1000 = 10000 ms) with 1000 ms ticks; only onFinish does any work.
            pickupTimer = new PickupTimer(this, 10 * 1000L, 1000L);
            pickupTimer.start();
        }
    }

    private void cancelPickupTimer() {
        if (pickupTimer != null) {
            pickupTimer.cancel();
            pickupTimer = null;
        }
    }
}
