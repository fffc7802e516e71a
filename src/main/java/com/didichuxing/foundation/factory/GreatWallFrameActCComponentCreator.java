package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.act.GreatWallActivityComponent;

import java.util.concurrent.Callable;

/**
 * Builds GreatWallActivityComponent for ServiceRegistry.
 */
final class GreatWallFrameActCComponentCreator implements Callable<GreatWallActivityComponent> {

    @Override
    public GreatWallActivityComponent call() throws Exception {
        return create();
    }

    /**
     * Builds a new GreatWallActivityComponent on each call; call simply forwards here, caching
     * nothing itself.
     */
    public GreatWallActivityComponent create() throws Exception {
        return new GreatWallActivityComponent();
    }
}
