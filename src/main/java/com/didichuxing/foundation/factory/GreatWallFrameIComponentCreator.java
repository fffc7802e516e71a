package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.listener.InfoComponentListener;

import java.util.concurrent.Callable;

/**
 * Builds InfoComponentListener for ServiceRegistry.
 */
final class GreatWallFrameIComponentCreator implements Callable<InfoComponentListener> {

    @Override
    public InfoComponentListener call() throws Exception {
        return create();
    }

    /**
     * A new InfoComponentListener every time; any reuse of one instance happens outside this
     * creator.
     */
    public InfoComponentListener create() throws Exception {
        return new InfoComponentListener();
    }
}
