package com.didichuxing.foundation.factory;

import com.didichuxing.diface.component.DiFaceComponent;

import java.util.concurrent.Callable;

/**
 * Builds DiFaceComponent for ServiceRegistry.
 */
final class DifaceAComponentCreator implements Callable<DiFaceComponent> {

    @Override
    public DiFaceComponent call() throws Exception {
        return create();
    }

    /**
     * Builds a new DiFaceComponent on each call; reuse, if wanted, must happen in the caller.
     */
    public DiFaceComponent create() throws Exception {
        return new DiFaceComponent();
    }
}
