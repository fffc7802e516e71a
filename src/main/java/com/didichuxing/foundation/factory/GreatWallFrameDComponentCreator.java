package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.listener.TrackComponentListener;

import java.util.concurrent.Callable;

/**
 * Builds TrackComponentListener for ServiceRegistry.
 */
final class GreatWallFrameDComponentCreator implements Callable<TrackComponentListener> {

    @Override
    public TrackComponentListener call() throws Exception {
        return create();
    }

    /**
     * A fresh TrackComponentListener per call; exceptions from its constructor propagate through
     * call unchanged.
     */
    public TrackComponentListener create() throws Exception {
        return new TrackComponentListener();
    }
}
