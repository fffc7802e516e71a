package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.handler.FinishComponentHandler;

import java.util.concurrent.Callable;

/**
 * Builds FinishComponentHandler for ServiceRegistry.
 */
final class FinishComponentHandlerCreator implements Callable<FinishComponentHandler> {

    @Override
    public FinishComponentHandler call() throws Exception {
        return create();
    }

    /**
     * Each call makes a new FinishComponentHandler; call forwards here, so both return separate
     * instances.
     */
    public FinishComponentHandler create() throws Exception {
        return new FinishComponentHandler();
    }
}
