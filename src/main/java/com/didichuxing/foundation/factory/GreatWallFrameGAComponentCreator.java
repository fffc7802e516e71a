package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.group.GroupComponent;

import java.util.concurrent.Callable;

/**
 * Builds GroupComponent for ServiceRegistry.
 */
final class GreatWallFrameGAComponentCreator implements Callable<GroupComponent> {

    @Override
    public GroupComponent call() throws Exception {
        return create();
    }

    /**
     * Each call yields a separate GroupComponent; nothing here caches or shares it.
     */
    public GroupComponent create() throws Exception {
        return new GroupComponent();
    }
}
