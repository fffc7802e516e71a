package com.didi.nav.sdk.driver.order.route;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.driver.DriverPageHost;

import java.util.List;

public interface RouteContract {

    /**
     * Implemented by BaseWaitBusinessPresenter, which its constructor registers through setView.
     */
    interface InsetListener {
        void onTopInsetChanged(int top);

        void onBottomInsetChanged(int bottom);
    }

    interface MapPresenter<T> extends DriverPageHost<T> {

    }

    /**
     * Implementations are expected to answer the callback with onRoute or onFailure.
     */
    interface RouteSearcher {
        void searchRoute(LatLng startPoint,
                                LatLng endPoint,
                                List<com.didi.navi.outer.a.a_2.b> wayPoints,
                                RouteRequester.RouteFailureCallback callback);
    }
}
