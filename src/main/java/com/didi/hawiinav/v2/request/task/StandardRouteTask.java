/*
 * Adapts a RerouteRequester to RequestTask by forwarding start and stop to it unchanged.
 */
package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.RerouteRequester;

final class StandardRouteTask implements RequestTask {

    final RerouteRequester delegate;

    StandardRouteTask(RerouteRequester delegate) {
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
