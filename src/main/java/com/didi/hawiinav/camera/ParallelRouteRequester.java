/*
 * Requester variant that marks its requests with scene 6, reports start to the listener with 0,
 * and hands the result to the listener. Its retry budget is 0, and retryCount starts at 0 and only
 * grows. So shouldRetryResponse and canRetry are both false, each start makes a single attempt,
 * and a failure goes straight to onStop.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.listener.RouteRequestListener;

import java.util.ArrayList;

public class ParallelRouteRequester extends BaseRouteRequester {
    private RouteRequestListener listener;

    public ParallelRouteRequester(DriverParams matchWorker, NaviParams naviParams, RouteRequestListener listener) {
        super(matchWorker, naviParams);
        this.naviParams.setRequestScene(6);
        this.listener = listener;
    }

    @Override
    void onStart() {
        HWLog.log("req", "ParallelRouteRequester onStart");
        listener.onRequestStart(0);
    }

    @Override
    void onRetry(int maxRetryCount) {
        HWLog.log("req", "ParallelRouteRequester onRetry");
        // no need to do anything
    }

    @Override
    void onStop(ArrayList<NavigationRoute> routes, String errno) {
        HWLog.log("req", "ParallelRouteRequester onStop, errorCode = " + errno);
        listener.onRequestFinish(routes, errno);
    }

    @Override
    public int getMaxRetryCount() {
        return 0;
    }

    /**
     * Listed codes are decided directly. Unlisted codes from 10000 up are not retryable, and only
     * unlisted codes below 10000, negatives included, return true. For example, 500 gives true,
     * 25000 gives false and 31005 gives false. With a zero budget, the answer never leads to a
     * retry here.
     */
    @Override
    public boolean isRetryableCode(int code) {
        boolean retry = true;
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
                retry = true;
                break;
            case 30007:
            case 30009:
            case 30011:
            case 30012:
            case 30014:
            case 30030:
            case 30040:
            case 31005:
            case 40000:
                retry = false;
                break;
            default:
                if (code >= 10000 && code <= 29999) {
                    retry = false;
                } else if (code >= 30000) {
                    retry = false;
                }
                break;
        }
        return retry;
    }

}
