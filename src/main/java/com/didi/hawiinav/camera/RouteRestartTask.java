/*
 * Runnable that re-issues a route request. It first reports the requester's current retry count
 * through onRetry, then calls fetchRoute.
 */
package com.didi.hawiinav.camera;

class RouteRestartTask implements Runnable {
    final BaseRouteRequester target;

    RouteRestartTask(BaseRouteRequester fetcher) {
        target = fetcher;
    }

    @Override
    public void run() {
        target.onRetry(target.retryCount);
        target.fetchRoute();
    }
}
