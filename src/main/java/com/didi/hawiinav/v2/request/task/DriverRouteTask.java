/*
 * Adapts a DriverRouteRequester to the RequestTask interface by forwarding start and stop to it
 * unchanged.
 */
package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.DriverRouteRequester;

final class DriverRouteTask implements RequestTask {

    final DriverRouteRequester delegate;

    DriverRouteTask(DriverRouteRequester delegate) {
        this.delegate = delegate;
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void stop() {
        delegate.stop();
    }
}
