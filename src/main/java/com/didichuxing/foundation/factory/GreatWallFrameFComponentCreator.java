package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.listener.FlowComponentListener;

import java.util.concurrent.Callable;

/**
 * Builds FlowComponentListener for ServiceRegistry.
 */
final class GreatWallFrameFComponentCreator implements Callable<FlowComponentListener> {

    @Override
    public FlowComponentListener call() throws Exception {
        return create();
    }

    /**
     * Builds a new FlowComponentListener on every call; call delegates here, so both behave alike.
     */
    public FlowComponentListener create() throws Exception {
        return new FlowComponentListener();
    }
}
