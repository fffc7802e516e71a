package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.base.BaseComponent;

import java.util.concurrent.Callable;

/**
 * Builds BaseComponent for ServiceRegistry.
 */
final class GreatWallFrameBComponentCreator implements Callable<BaseComponent> {

    @Override
    public BaseComponent call() throws Exception {
        return create();
    }

    /**
     * Every call constructs another BaseComponent; the instance is not kept here for reuse.
     */
    public BaseComponent create() throws Exception {
        return new BaseComponent();
    }
}
