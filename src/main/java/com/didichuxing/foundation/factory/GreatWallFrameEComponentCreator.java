package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.listener.ErrorComponentListener;

import java.util.concurrent.Callable;

/**
 * Builds ErrorComponentListener for ServiceRegistry.
 */
final class GreatWallFrameEComponentCreator implements Callable<ErrorComponentListener> {

    @Override
    public ErrorComponentListener call() throws Exception {
        return create();
    }

    /**
     * Returns a newly made ErrorComponentListener each time; holding one instance is the caller's
     * concern.
     */
    public ErrorComponentListener create() throws Exception {
        return new ErrorComponentListener();
    }
}
