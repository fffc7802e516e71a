/*
 * Posted by RerouteRequester.onStart with a six-second delay. It logs an off-route event unless
 * onStop or stop has removed it first.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.common.utils.NavLog;

class OffRouteTask implements Runnable {
    final RerouteRequester owner;

    OffRouteTask(RerouteRequester rerouteRequester) {
        this.owner = rerouteRequester;
    }

    @Override
    public void run() {
        NavLog.logEvent("hawaii_off_route");
    }
}
