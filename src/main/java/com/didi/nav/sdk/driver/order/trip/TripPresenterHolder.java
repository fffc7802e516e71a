/*
 * Runs when the map is ready and builds the order page's navigation on it. It stores the map,
 * attaches the gesture listener, creates the marker layer and a DriverNavigation, and lets the
 * view and the presenter finish. It then registers the adapters, fetches the route onto the map,
 * applies settings, obtains the route helper, switches to the light view and starts the event
 * manager. Nothing happens when the presenter has no view.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.OnMapReadyCallback;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.driver.DriverNavigation;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didi.nav.sdk.driver.utils.RouteErrorUtils;

class TripPresenterHolder implements OnMapReadyCallback {

    final BaseOrderBusinessPresenter presenter;

    TripPresenterHolder(BaseOrderBusinessPresenter orderBusinessPresenter) {
        presenter = orderBusinessPresenter;
    }

    @Override
    public void onMapReady(BaseMap baseMap) {
        // Without a view, even the map is left unstored.
        if (presenter.view == null) {
            return;
        }

        presenter.map = baseMap;

        // mapListener is attached only when set.
        if (presenter.mapListener != null) {
            baseMap.addMapGestureListener(presenter.mapListener);
        }
        baseMap.setMyLocationEnabled(true);
        // Route request info built from the presenter's provider name, order id, type and route
        // mode, the biz type and the route-ready flag; it is handed to DriverNavigation.
        RouteRequester.RouteInfo2 info = new RouteRequester.RouteInfo2(false, presenter.getProviderName(), presenter.orderId,
                presenter.getOrderType(), "", "", "", presenter.getRouteMode(),
                DriverInfoHolder.getInstance().getBizType(), false, presenter.isRouteReady());
        // The marker layer is created first because DriverNavigation and MapRouteFetcher both take
        // it.
        presenter.markerManager = new MarkerLayer(presenter.context, baseMap);
        presenter.navigationPresenter = new DriverNavigation(presenter.context, baseMap,
                info, presenter.markerManager);

        // navigationPresenter is already assigned when finishView and the presenter's onMapReady
        // run.
        presenter.view.finishView();
        presenter.onMapReady();

        // Each adapter is constructed with this holder.
        presenter.navigationPresenter.setTouchListener(new TripSettingClickListener(this));

        presenter.navigationPresenter.setNavListener(new TripVisibilityListener(this));

        presenter.navigationPresenter.setOnMapTapListener(new TripGuidanceListener(this));

        presenter.navigationPresenter.setClickListener(new TripReportClickListener(this));

        presenter.navigationPresenter.setOnTriggerListener(new TripPlaySoundCallback(this));

        presenter.navigationPresenter.setOnIndexListener(new TripRecenterCallback(this));

        presenter.navigationPresenter.setOnStateListener(new TripAutoStartCallback(this));

        presenter.navigationPresenter.setOnVisibilityListener(new TripDriverModeCallback(this));

        presenter.navigationPresenter.setOnReadyListener(new TripQuickSettingCallback(this));

        presenter.navigationPresenter.setOnNavEventListener(new TripNaviInfoListener(this));

        // Order stage, id, navigation type and map projection are set after all the listeners are
        // registered.
        presenter.navigationPresenter.setOrderStage(0);

        presenter.navigationPresenter.setOrderId(presenter.orderId);

        presenter.navigationPresenter.setNaviType(presenter.orderType);

        presenter.navigationPresenter.setProject(baseMap.getProjection());

        presenter.navigationPresenter.setOnCountListener(new TripRouteCountProvider(this));

        // The fetch gets the map view, markers, context, map, navigation presenter, order status
        // and a location listener bound to this map.
        MapRouteFetcher.fetch(presenter.view.getMapView(),
                presenter.markerManager, presenter.context, baseMap, "", presenter.navigationPresenter,
                presenter.getOrderStatus(), new TripLocationListener(this,
                        baseMap));

        DriverSettingFunctions.applySettings(presenter.context, presenter.navigationPresenter, baseMap, false);
        RouteErrorUtils.bindNavigation(presenter.navigationPresenter);
        // routeRequester is assigned only here, after navigation and its settings exist.
        presenter.routeRequester = presenter.getRouteHelper();

        presenter.changeToLightView();
        DriverNavUtils.showOrderInfo(presenter.orderId);
        presenter.initDriverEventManager();
        // start the event manager if it is not running yet
        if (presenter.driverEventManager != null && !presenter.driverEventManager.isRunning()) {
            presenter.driverEventManager.start();
        }
    }
}
