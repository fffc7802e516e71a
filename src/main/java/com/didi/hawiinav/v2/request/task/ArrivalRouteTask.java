/*
 * Adapts a ParallelRouteRequester to the RequestTask interface by forwarding start and stop to it
 * unchanged.
 */
package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.ParallelRouteRequester;

final class ArrivalRouteTask implements RequestTask {

    final ParallelRouteRequester delegate;

    ArrivalRouteTask(ParallelRouteRequester delegate) {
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
