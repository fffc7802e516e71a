package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.pre.PreComponent;

import java.util.concurrent.Callable;

/**
 * Builds PreComponent for ServiceRegistry.
 */
final class GreatWallFramePreBComponentCreator implements Callable<PreComponent> {

    @Override
    public PreComponent call() throws Exception {
        return create();
    }

    /**
     * Builds a new PreComponent on each call; its constructor's exceptions propagate unchanged.
     */
    public PreComponent create() throws Exception {
        return new PreComponent();
    }
}
