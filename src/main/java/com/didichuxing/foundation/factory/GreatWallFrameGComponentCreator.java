package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.listener.GuideComponentListener;

import java.util.concurrent.Callable;

/**
 * Builds GuideComponentListener for ServiceRegistry.
 */
final class GreatWallFrameGComponentCreator implements Callable<GuideComponentListener> {

    @Override
    public GuideComponentListener call() throws Exception {
        return create();
    }

    /**
     * Constructs another GuideComponentListener per call; constructor failures pass to the caller
     * as thrown.
     */
    public GuideComponentListener create() throws Exception {
        return new GuideComponentListener();
    }
}
