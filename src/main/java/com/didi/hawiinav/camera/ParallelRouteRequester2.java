/*
 * Route requester that tags its driver params with source 8, reports start and finish to a
 * RouteRequestListener, and allows zero retries; onRetry only logs.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.listener.RouteRequestListener;

import java.util.ArrayList;

public class ParallelRouteRequester2 extends BaseRouteRequester {

    private RouteRequestListener listener;

    public ParallelRouteRequester2(DriverParams naviParams, NaviParams routeOptions, RouteRequestListener listener) {
        super(naviParams, routeOptions);
        this.naviParams.setSource(8);
        this.listener = listener;
    }

    @Override
    void onStart() {
        HWLog.log("req", "ParallelRouteRequester onStart");
        // Start is always reported with 0.
        listener.onRequestStart(0);
    }

    @Override
    void onStop(ArrayList<NavigationRoute> routes, String errorCode) {
        HWLog.log("req", "ParallelRouteRequester onStop, errorCode = " + errorCode);
        listener.onRequestFinish(routes, errorCode);
    }

    @Override
    void onRetry(int retryNumber) {
        HWLog.log("req", "ParallelRouteRequester onRetry");
    }

    @Override
    public int getMaxRetryCount() {
        return 0;
    }

    /**
     * The listed codes decide first. Any other code from 10000 to 29999, or at 30000 and above, is
     * not retryable, and every code below 10000, including negatives, is. For example, 20003 gives
     * false by range, 10001 gives true by the list, and 404 gives true. The explicit false list
     * only repeats what the ranges already give.
     */
    @Override
    public boolean isRetryableCode(int errorCode) {
        switch (errorCode) {
            case 10000:
            case 10001:
            case 10003:
            case 20001:
            case 20002:
            case 20004:
            case 20005:
            case 20009:
            case 20010:
            case 20022:
            case 30000:
            case 30008:
            case 40001:
                return true;

            case 30007:
            case 30009:
            case 30011:
            case 30012:
            case 30014:
            case 30030:
            case 30040:
            case 31005:
            case 40000:
                return false;

        }
        if (errorCode >= 10000
                && errorCode <= 29999) {
            return false;
        }

        if (errorCode >= 30000) {
            return false;
        }

        return true;
    }
}
