/*
 * Adapts a MultiRouteRequester to the RequestTask interface by forwarding start and stop to it
 * unchanged.
 */
package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.MultiRouteRequester;

final class CallbackRouteTask implements RequestTask {

    final MultiRouteRequester delegate;

    CallbackRouteTask(MultiRouteRequester delegate) {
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
