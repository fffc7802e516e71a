package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.listener.JumpComponentListener;

import java.util.concurrent.Callable;

/**
 * Builds JumpComponentListener for ServiceRegistry.
 */
final class GreatWallFrameJComponentCreator implements Callable<JumpComponentListener> {

    @Override
    public JumpComponentListener call() throws Exception {
        return create();
    }

    /**
     * Returns a fresh JumpComponentListener per call; call forwards here and adds no caching.
     */
    public JumpComponentListener create() throws Exception {
        return new JumpComponentListener();
    }
}
