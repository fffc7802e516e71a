package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.handler.EntryComponentHandler;

import java.util.concurrent.Callable;

/**
 * Builds EntryComponentHandler for ServiceRegistry.
 */
final class GreatWallFrameAComponentCreator implements Callable<EntryComponentHandler> {

    @Override
    public EntryComponentHandler call() throws Exception {
        return create();
    }

    /**
     * Returns a new EntryComponentHandler every time; any single shared instance must be held
     * elsewhere.
     */
    public EntryComponentHandler create() throws Exception {
        return new EntryComponentHandler();
    }
}
