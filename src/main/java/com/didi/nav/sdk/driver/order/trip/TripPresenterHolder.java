package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.OnMapReadyCallback;
import com.didi.map.outer.model.OnMapGestureListener;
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
        // Does nothing if the view was released before the map became ready.
        if (presenter.view == null) {
            return;
        }

        presenter.map = baseMap;

        // mapListener is attached only when set, and it is cast to the map's gesture listener
        // type.
        if (presenter.mapListener != null) {
            baseMap.setOnMapGestureListener((OnMapGestureListener) presenter.mapListener);
        }
        baseMap.enableMyLocation();
        // The route info captures the order id, type, route mode and readiness as they stand when
        // the map becomes ready.
        RouteRequester.RouteInfo2 info = new RouteRequester.RouteInfo2(false, presenter.getProviderName(), presenter.orderId,
                presenter.getOrderType(), "", "", "", presenter.getRouteMode(),
                DriverInfoHolder.getInstance().getBizType(), false, presenter.isRouteReady());
        // The marker layer must exist before DriverNavigation, which receives it.
        presenter.markerManager = new MarkerLayer(presenter.context, baseMap);
        presenter.navigationPresenter = new DriverNavigation(presenter.context, baseMap,
                info, presenter.markerManager);

        // Runs after navigationPresenter is assigned and before any navigation listener is
        // registered.
        presenter.view.finishView();
        presenter.onRouteCancel();

        presenter.navigationPresenter.setNaviListener(new OrderNaviListener(this));

        presenter.navigationPresenter.setLocationListener(new OrderLocationListener(this));

        presenter.navigationPresenter.setGuidanceListener(new OrderGuidanceListener(this));

        presenter.navigationPresenter.setReportListener(new OrderReportListener(this));

        presenter.navigationPresenter.setPlaySoundListener(new OrderPlaySoundListener(this));

        presenter.navigationPresenter.setRecenterListener(new OrderRecenterListener(this));

        presenter.navigationPresenter.setStatusListener(new OrderStatusListener(this));

        presenter.navigationPresenter.setDriverModeListener(new OrderDriverModeListener(this));

        presenter.navigationPresenter.setQuickSettingListener(new OrderQuickSettingListener(this));

        presenter.navigationPresenter.setNaviInfoListener(new OrderNaviInfoListener(this));

        // Each new navigation starts in trip state 0 with this order's id and type.
        presenter.navigationPresenter.setTripState(0);

        presenter.navigationPresenter.setOrderId(presenter.orderId);

        presenter.navigationPresenter.setOrderType(presenter.orderType);

        presenter.navigationPresenter.setMapConfig(baseMap.getMapSettings());

        presenter.navigationPresenter.setRouteCountListener(new OrderRouteCountListener(this));

        // Route fetching starts only after all listeners and order details are set on the
        // navigation presenter.
        MapRouteFetcher.fetchRoute(presenter.view.getMapView(),
                presenter.markerManager, presenter.context, baseMap, "", presenter.navigationPresenter,
                presenter.getOrderStatus(), new OrderRouteFetchCallback(this,
                        baseMap));

        DriverSettingFunctions.applySettings(presenter.context, presenter.navigationPresenter, baseMap, false);
        RouteErrorUtils.bindNavigation(presenter.navigationPresenter);
        // routeRequester is taken after RouteErrorUtils is bound to this navigation presenter.
        presenter.routeRequester = presenter.getRouteHelper();

        // The page opens in the light view.
        presenter.changeToLightView();
        DriverNavUtils.showOrderInfo(presenter.orderId);
        presenter.initDriverEventManager();
        // start the event manager if it is not running yet
        if (presenter.driverEventManager != null && !presenter.driverEventManager.isStarted()) {
            presenter.driverEventManager.start();
        }
    }
}
