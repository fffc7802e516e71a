/*
 * Drives the first route request of a trip, with retries. The constructor marks the shared
 * NaviParams as a first request of type 0. onStart and onRetry report each attempt to RequestTrace
 * under "selfdriving". onStop passes the result to the callback, then records success or failure.
 * The retry policy comes from getMaxRetryCount, isRetryableCode and getRetryDelay.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.callback.RouteSearchCallback;

import java.util.ArrayList;

public class FirstRouteRequester extends BaseRouteRequester {
    private RouteSearchCallback callback;
    /**
     * Stays -1 until start() runs, so the cost time logged in onStop is only meaningful after
     * start().
     */
    private long startTimeMillis = -1;

    public FirstRouteRequester(DriverParams driverParams, NaviParams naviParams,
                               RouteSearchCallback callback) {
        super(driverParams, naviParams);
        // These flags are written into the NaviParams passed in, so the caller's object changes
        // too.
        this.naviParams.setFirstRequest(true);
        this.naviParams.setRequestType(0);
        this.callback = callback;
    }

    @Override
    public void onStart() {
        HWLog.log("req", "FirstRouteRequester onStart");
        callback.onStart();
        NavigationConfig.RequestTrace.onRequest("selfdriving");
    }

    @Override
    public void onRetry(int retryCount) {
        HWLog.log("req", "FirstRouteRequester onRetry = " + retryCount);
        // Each retry is traced as a new request, so traces count attempts rather than trips.
        NavigationConfig.RequestTrace.onRequest("selfdriving");
    }

    @Override
    public void start() {
        super.start();
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onStop(ArrayList<NavigationRoute> routes, String errorCode) {
        HWLog.log("req", "FirstRouteRequester onStop, errorCode = " + errorCode
                + "  cost time =" + (System.currentTimeMillis() - startTimeMillis));
        callback.onFinish(routes, errorCode);
        // onRetryFailed fires only when the retry budget is used up and no route list arrived, and
        // it fires after onFinish.
        if (retryCount >= getMaxRetryCount() && routes == null) {
            callback.onRetryFailed();
        }
        // An empty list counts as a failure, the same as null.
        if (routes != null && routes.size() > 0) {
            NavigationConfig.RequestTrace.onSuccess(errorCode, "selfdriving");
        } else {
            NavigationConfig.RequestTrace.onFailure("selfdriving");
        }

    }

    @Override
    public int getMaxRetryCount() {
        return 10;
    }

    @Override
    public boolean isRetryableCode(int code) {
        switch (code) {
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
            case 40001:
                return true;//特例
            default:
                return code < 20000 || code >= 30000;
        }
    }


    @Override
    protected long getRetryDelay(int retryCount) {
        if (retryCount < 2) {
            return 5000;
        }
        if (retryCount < 7) {
            return 10000;
        }
        if (retryCount < 12) {
            return 15000;
        }
        if (retryCount < 17) {
            return 30000;
        }
        if (retryCount < 22) {
            return 60000;
        }
        if (retryCount < 27) {
            return 120000;
        }
        return 300000;
    }
}
