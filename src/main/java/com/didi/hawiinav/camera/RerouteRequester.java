/*
 * Requester that marks its requests with scene 1 and runs two timers on the shared handler. One is
 * an optional timeout task that calls the listener's onRerouteTimeout; the other is an off-route
 * log six seconds after start. onStop cancels both. rerouteTriggered records that the timeout has
 * fired, so onRetry does not fire it again and onStop can log its end. It keeps the inherited
 * budget of 10 retries.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.listener.RouteRequestListener;

import java.util.ArrayList;

public class RerouteRequester extends BaseRouteRequester {
    private Runnable rerouteTimeoutTask = new RerouteTimeoutTask(this);
    /**
     * Set by RerouteTimeoutTask and cleared in onStop. It is package-private so that the task can
     * write it.
     */
    boolean rerouteTriggered = false;
    private Runnable offRouteTask = new OffRouteTask(this);

    RouteRequestListener listener;

    public RerouteRequester(DriverParams mapParams, NaviParams naviParams, RouteRequestListener listener) {
        super(mapParams, naviParams);
        this.naviParams.setRequestScene(1);
        this.listener = listener;
    }

    @Override
    void onStart() {
        HWLog.log("req", "RerouteRequester onStart");
        if (NavFlags.isRerouteTimeoutEnabled()) {
            // Converts the configured seconds to milliseconds; for example, 8 becomes 8000.
            mainHandler.postDelayed(rerouteTimeoutTask, NavFlags.getRerouteTimeoutSeconds() * 1000);
        }
        listener.onRequestStart(-1);
        mainHandler.postDelayed(offRouteTask, 6000);
    }

    @Override
    void onRetry(int maxRetryCount) {
        HWLog.log("req", "RerouteRequester onRetry");
        // Fires the timeout at once, instead of waiting, when the passed count reaches the
        // configured threshold and the timeout has not fired yet. The delayed copy is removed
        // first so that it cannot run a second time.
        if (NavFlags.isRerouteTimeoutEnabled() && (maxRetryCount >= NavFlags.getRerouteTimeoutRetryCount())
                && !rerouteTriggered) {
            mainHandler.removeCallbacks(rerouteTimeoutTask);
            mainHandler.post(rerouteTimeoutTask);
        }
    }

    @Override
    void onStop(ArrayList<NavigationRoute> routes, String errno) {
        HWLog.log("req", "RerouteRequester onStop, errorCode = " + errno);
        // Both timers are removed before the listener is notified, so neither fires after the
        // result is delivered.
        mainHandler.removeCallbacks(offRouteTask);
        mainHandler.removeCallbacks(rerouteTimeoutTask);
        listener.onRequestFinish(routes, errno, isRetrying());
        // Counted as a success only when routes arrived and the error code string parses to 31005.
        if (routes != null && routes.size() > 0 && 31005 == Integer.valueOf(errno)) {
            NavLog.logRouteSuccess();
        }
        // Clears the flag so that a later timeout on this requester can be logged again.
        if (NavFlags.isRerouteTimeoutEnabled() && rerouteTriggered) {
            rerouteTriggered = false;
            NavLog.logRerouteTimeoutEnd();
        }
    }

    @Override
    public boolean isRetryableCode(int code) {
        // Same table as ParallelRouteRequester, with 31012 and 31013 also listed as not retryable.
        // Those two would return false anyway under the default for codes of 30000 and up.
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
            case 31012:
            case 31013:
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
