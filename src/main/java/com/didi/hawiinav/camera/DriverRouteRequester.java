package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.listener.RouteRequestListener;

import java.util.ArrayList;

/**
 * Driver route request: the request scene the caller set, retried by the base up to its limit
 * while the server answers with a code below 10000; start and results go to the listener.
 */
public class DriverRouteRequester extends BaseRouteRequester {
    private final RouteRequestListener listener;

    public DriverRouteRequester(DriverParams driverParams, NaviParams naviParams, RouteRequestListener listener) {
        super(driverParams, naviParams);
        this.listener = listener;
    }

    @Override
    void onStart() {
        HWLog.log("req", "DriverRouteRequester onStart");
        // The start is always reported with 0.
        listener.onRequestStart(0);
    }

    @Override
    void onRetry(int maxRetryCount) {
        // A retry is only logged; the listener hears nothing until onStop.
        HWLog.log("req", "DriverRouteRequester onRetry");
    }

    @Override
    void onStop(ArrayList<NavigationRoute> routes, String errno) {
        HWLog.log("req", "DriverRouteRequester onStop, errorCode = " + errno);
        // isRetrying() tells the listener whether the base is still retrying.
        listener.onRequestFinish(routes, errno, isRetrying());
    }

    @Override
    public boolean isRetryableCode(int code) {
        // Codes from 10000 up end the request; lower codes are retried. For example, 9999 is
        // retried and 10000 is not.
        return code < 10000;
    }
}
