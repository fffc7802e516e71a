package com.didi.nav.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.didi.map.outer.map.MapView;
import com.didi.map.sdk.fullscreen.StatusBarUtils;
import com.didi.nav.sdk.common.BasePresenter;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.DriverBusinessFactory;
import com.didi.nav.sdk.driver.data.model.QuitNavEvent;
import com.didi.nav.sdk.driver.order.trip.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.host.NavHost;
import com.didi.navi.outer.navigation.NaviDataListener;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.bigdata.dp.locsdk.LocationError;
import com.didichuxing.bigdata.dp.locsdk.LocationListener;
import com.didichuxing.map.maprouter.sdk.base.MapRouterDriverInfo;
import com.didichuxing.map.maprouter.sdk.base.PassPoint;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouterHolder;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;
import com.didichuxing.map.maprouter.sdk.base.SendoffExRoute;
import com.didichuxing.map.maprouter.sdk.base.WidgetViewOptions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation module's router view for the order screens: the map, and over it the scene of
 * the order (pickup, wait, trip, send-off). The order flow hands it the order and the scene's
 * route; the router asks the driver business factory for the scene's presenter, which draws on
 * the map and lays the screen's top and bottom panels into its own page. The router is the host
 * of that page: its map, the screen's panels and the order's passenger. While a scene of the order
 * runs, the key report takes the order and the driver from the router.
 */
public class MapRouterView extends FrameLayout implements RouterUi.RouterView, RouterUi.RouterPresenter, NavHost,
        RouterHolder.ReportDelegate {

    private static final String TAG = "MapRouterView";

    private final MapView mapView;
    /** Where the scene's page (its panels over the map) goes. */
    private final FrameLayout pageLayer;
    /** Where the full navigation's own views go. */
    private final FrameLayout dependenciesView;
    /** The strip under the status bar, above an order page's top panel. */
    private final View statusbarView;
    /**
     * The screen's panels, kept so resetWidgets can put them back over the map after a scene.
     */
    private ViewGroup topView;
    private ViewGroup bottomView;
    private int mode;
    private String orderId;
    private int orderStatus;
    private PassengerInfo passengerInfo;
    private MapRouterDriverInfo driverInfo;
    private RouteBase route;
    private BasePresenter<RouteBase> scene;
    /**
     * A field, so endScene removes the same listener object startScene registered.
     */
    private final LocationListener locationListener = new SceneLocationListener();

    public MapRouterView(Context context) {
        super(context);
        // Children draw in the order they are added: the map at the bottom, then the full
        // navigation's views, then the scene's page. Panels placed later lie above all three.
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dependenciesView = new FrameLayout(context);
        addView(dependenciesView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageLayer = new FrameLayout(context);
        addView(pageLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusbarView = new View(context);
        // The strip is not added here; an order page takes it through getStatusbarView. Its height
        // is the status bar's, in pixels.
        statusbarView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                StatusBarUtils.getStatusBarHeight(context)));
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RouterUi.RouterPresenter getPresenter() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        mapView.onStart();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        // The scene ends before the map is destroyed, so the presenter's onStop and destroy still
        // find a live map.
        endScene();
        // Clears the static delegate only while it is still this view; another router may have
        // taken it since. Left set, it would keep this destroyed view reachable from a static
        // field.
        if (RouterHolder.reportDelegate == this) {
            RouterHolder.reportDelegate = null;
        }
        mapView.onDestroy();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderStatus(int status) {
        this.orderStatus = status;
    }

    @Override
    public int getOrderStatus() {
        return orderStatus;
    }

    @Override
    public void setPassengerInfo(PassengerInfo info) {
        this.passengerInfo = info;
    }

    @Override
    public void setDriverInfo(MapRouterDriverInfo info) {
        this.driverInfo = info;
    }

    /** The screen's top panel: over the map until a scene lays it into its page. */
    @Override
    public void attachTopView(ViewGroup container) {
        topView = container;
        place(container, Gravity.TOP);
    }

    /** The screen's bottom panel (its slider): over the map until a scene lays it into its page. */
    @Override
    public void attachBottomView(ViewGroup container) {
        bottomView = container;
        place(container, Gravity.BOTTOM);
    }

    /** The order flow's route of a scene: the scene before it ends and this one starts. */
    @Override
    public void setRouteCallback(RouteBase callback) {
        // Any call ends the running scene; a null route leaves the screen without one.
        startScene(callback);
    }

    /** The bill shows: the trip is over and the passenger is sent off at the order's end. */
    @Override
    public void onBillShown() {
        // A send-off route starts no second send-off, so a repeated bill starts none. Without a
        // route there is nothing to send off from.
        if (route != null && !(route instanceof SendoffExRoute)) {
            startScene(new SendoffScene(route));
        }
    }

    @Override
    public boolean isNavigating() {
        // Only order presenters know of full navigation; any other scene, or none, counts as not
        // navigating.
        return scene instanceof BaseOrderBusinessPresenter && ((BaseOrderBusinessPresenter) scene).isRouteVisible();
    }

    /** Leaves full navigation for the scene's light view, then tells the callback. */
    @Override
    public void exitNavigation(RouterUi.DoneCallback callback) {
        if (isNavigating()) {
            // The callback runs right away, not once the event has been handled.
            EventBus.getDefault().post(new QuitNavEvent());
        }
        if (callback != null) {
            callback.onDone();
        }
    }

    private void startScene(RouteBase next) {
        // The old scene ends first, so two presenters never draw at once and the location listener
        // is never registered twice.
        endScene();
        // The route is kept even when no presenter is made, so onBillShown can still start the
        // send-off from it.
        route = next;
        if (next == null) {
            return;
        }
        DriverBusinessFactory factory = new DriverBusinessFactory(this);
        // The factory always gets a non-null id: "" when no order is set.
        factory.setOrderId(orderId == null ? "" : orderId);
        factory.setSceneType(mode);
        @SuppressWarnings("unchecked")
        BasePresenter<RouteBase> presenter = factory.makePresenter(getContext(), next);
        // Logged before the null check, so a route with no presenter shows in the log.
        NavLogger.info(TAG, "scene " + next.getClass().getSimpleName() + " of " + orderId + ": " + presenter);
        // No presenter: no scene runs, the report delegate is not taken and no locations are asked
        // for.
        if (presenter == null) {
            return;
        }
        // The scene is set before the location request; the listener drops fixes while the scene
        // is null.
        scene = presenter;
        RouterHolder.reportDelegate = this;
        presenter.onStart(next);
        LocationClient.getInstance(getContext()).requestLocationUpdates(locationListener,
                LocationClient.getInstance(getContext()).getDefaultUpdateOption());
    }

    private void endScene() {
        // The scene is cleared before the presenter stops, so a late fix, or a call back into this
        // view from onStop, finds no scene and does not end it twice.
        BasePresenter<RouteBase> ending = scene;
        scene = null;
        if (ending == null) {
            return;
        }
        LocationClient.getInstance(getContext()).removeLocationUpdates(locationListener);
        ending.onStop();
        ending.destroy();
        // Runs after the presenter is gone: its page comes off and the panels go back over the
        // map.
        resetWidgets();
    }

    // The host of the scene's page.

    @Override
    public Context getMapContext() {
        return getContext();
    }

    /** The defaults: the navigation's cards show. */
    @Override
    public WidgetViewOptions getWidgetViewOptions() {
        // Null means the defaults.
        return null;
    }

    @Override
    public View getBottomView() {
        return bottomView;
    }

    /** The screen shows the passenger in its own panels; there is no separate view for it. */
    @Override
    public View getPassengerInfoView() {
        return null;
    }

    @Override
    public View getTitleView() {
        return topView;
    }

    /** The screen has no message view. */
    @Override
    public View getMsgView() {
        return null;
    }

    @Override
    public void addWidgetView(View widget) {
        addPage(widget);
    }

    @Override
    public void addTripOrderView(View tripOrderView) {
        addPage(tripOrderView);
    }

    /** The scene's page goes; the screen's panels are back over the map. */
    @Override
    public void resetWidgets() {
        // Both layers are emptied before the panels go back; place skips a panel that is already
        // here.
        pageLayer.removeAllViews();
        dependenciesView.removeAllViews();
        place(topView, Gravity.TOP);
        place(bottomView, Gravity.BOTTOM);
    }

    @Override
    public List<PassengerInfo> getPassengerInfoList() {
        // A new list on each call, with at most the one passenger; empty when none is set.
        List<PassengerInfo> list = new ArrayList<>();
        if (passengerInfo != null) {
            list.add(passengerInfo);
        }
        return list;
    }

    @Override
    public int getPlayOrderMapLeftMargin() {
        // The order maps take no extra margin on any side.
        return 0;
    }

    @Override
    public int getPlayOrderMapRightMargin() {
        return 0;
    }

    @Override
    public int getPlayOrderMapBottomMargin() {
        return 0;
    }

    /** The order pages draw under the status bar: their top panel goes below this strip, and counts it. */
    @Override
    public View getStatusbarView() {
        return statusbarView;
    }

    @Override
    public ViewGroup getDependenciesView() {
        return dependenciesView;
    }

    /** The screen hands on no pushed traffic data. */
    @Override
    public NaviDataListener getTrafficForPushListener() {
        return null;
    }

    @Override
    public void release() {
        // Only the page comes off: the scene keeps running and keeps its location updates until
        // endScene.
        resetWidgets();
    }

    private void addPage(View page) {
        if (page == null) {
            return;
        }
        // A view has one parent; addView would throw if the page were still in its old one.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        pageLayer.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The screen's panel goes over the map, at the top or the bottom of the router. */
    private void place(ViewGroup container, int gravity) {
        // A panel not yet attached, or already here, is left alone, so repeated calls neither add
        // it twice nor change its order.
        if (container == null || container.getParent() == this) {
            return;
        }
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        // Full width, its own height, at the given edge. Added after the page layer, so it lies on
        // top of it.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    // The order and the driver of the key report.

    @Override
    public Activity provideActivity() {
        // Null when the view was built on a context that is not an Activity; the fix info is then
        // made from null.
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    @Override
    public FixInfo provideFixInfo() {
        return ReportManager.getInstance().createFixInfo(provideActivity());
    }

    @Override
    public String provideDriverId() {
        // The driver set on the router wins; without one, the id from the registered provider.
        return driverInfo != null ? driverInfo.driverId : DriverInfoHolder.getInstance().getDriverId();
    }

    @Override
    public String provideTravelId() {
        return DriverInfoHolder.getInstance().getTravelId();
    }

    @Override
    public int provideCityId() {
        return DriverInfoHolder.getInstance().getCityId();
    }

    @Override
    public String provideOrderId() {
        return orderId;
    }

    @Override
    public String provideOrderState() {
        // The raw status number as text; "0" before any status is set.
        return String.valueOf(orderStatus);
    }

    @Override
    public String provideBizType() {
        return String.valueOf(DriverInfoHolder.getInstance().getBizType());
    }

    /** The driver's locations go to the scene while it runs. */
    private final class SceneLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(DIDILocation location) {
            // Fixes arriving after the scene ended are dropped.
            if (scene != null) {
                scene.onLocationChanged(location);
            }
        }

        @Override
        public void onLocationError(int errorType, LocationError error) {
        }

        @Override
        public void onStatusUpdate(String name, int status, String message) {
        }
    }

    /** The send-off after the bill, on the places of the order's trip. */
    private static final class SendoffScene implements SendoffExRoute {
        /**
         * Reads the trip's points on each call rather than copying them.
         */
        private final RouteBase trip;

        SendoffScene(RouteBase trip) {
            this.trip = trip;
        }

        @Override
        public RouterPoi getStartPoint() {
            return trip.getStartPoint();
        }

        @Override
        public RouterPoi getEndPoint() {
            return trip.getEndPoint();
        }

        @Override
        public List<PassPoint> getWayPoints() {
            return trip.getWayPoints();
        }
    }
}
