package com.didi.nav.sdk.driver.order.route;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.driver.DriverPageHost;
import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didi.navi.outer.order.OrderInfo2;

import java.util.List;

public interface RouteContract {

    /**
     * The host of a wait page: its map, and the listener (the page's presenter, registered by
     * BaseWaitBusinessPresenter's constructor) that hears how much of the map the page's widget
     * covers.
     */
    interface MapPresenter<T> extends DriverPageHost<T> {
        void setView(PageContract.PageListener view);
    }

    /**
     * Implementations are expected to answer the callback with onRoute or onFailure.
     */
    interface RouteSearcher {
        void searchRoute(LatLng startPoint,
                                LatLng endPoint,
                                List<OrderInfo2.Waypoint> wayPoints,
                                RouteRequester.RouteFailureCallback callback);
    }
}
