/*
 * Requests the multi-route alternatives once, with no retries. The constructor sets request type 5
 * on the shared NaviParams. RouteParser checks this value with Math.abs(...) == 5 to find the key
 * route. onStop only forwards the result to the callback; unlike the first-route requester, it
 * reports nothing to RequestTrace.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.callback.RouteSearchCallback;

import java.util.ArrayList;

public class MultiRouteRequester extends BaseRouteRequester {
    private RouteSearchCallback callback;

    public MultiRouteRequester(DriverParams driverParams, NaviParams naviParams,
                               RouteSearchCallback callback) {
        super(driverParams, naviParams);
        // Type 5 lets RouteParser set keyRoute for the first of several routes and read its ETA
        // and KeyRoadName tags.
        this.naviParams.setRequestType(5);
        this.callback = callback;
    }

    @Override
    void onStart() {
        HWLog.log("req", "MultiRouteRequester onStart");
        callback.onStart();
    }

    @Override
    void onRetry(int retryCount) {
        HWLog.log("req", "MultiRouteRequester onRetry");
    }

    @Override
    void onStop(ArrayList<NavigationRoute> routes, String errorCode) {
        HWLog.log("req", "MultiRouteRequester onStop, errorCode = " + errorCode);
        callback.onFinish(routes, errorCode);
    }

    @Override
    public int getMaxRetryCount() {
        // Zero retries, so isRetryableCode has no effect unless the base class uses it some other
        // way.
        return 0;
    }

    @Override
    public boolean isRetryableCode(int code) {
        switch (code) {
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
            default:
                if (code >= 10000 && code <= 29999) return false;
                return code < 30000;
        }
    }
}
