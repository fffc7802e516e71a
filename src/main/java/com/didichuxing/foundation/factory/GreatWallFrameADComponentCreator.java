package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.handler.DetectComponentHandler;

import java.util.concurrent.Callable;

/**
 * Builds DetectComponentHandler for ServiceRegistry.
 */
final class GreatWallFrameADComponentCreator implements Callable<DetectComponentHandler> {

    @Override
    public DetectComponentHandler call() throws Exception {
        return create();
    }

    /**
     * Constructs a fresh DetectComponentHandler per call; constructor errors reach the caller as
     * thrown.
     */
    public DetectComponentHandler create() throws Exception {
        return new DetectComponentHandler();
    }
}
