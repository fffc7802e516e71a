/*
 * Factory for the OmegaServiceProvider contract; call delegates to create, which returns a newly
 * constructed DriverOmegaTracker on every invocation.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.omega.DriverOmegaTracker;

import java.util.concurrent.Callable;

final class OmegaTrackerFactory implements Callable<DriverOmegaTracker> {
    @Override
    public DriverOmegaTracker call() throws Exception {
        return create();
    }

    public DriverOmegaTracker create() throws Exception {
        return new DriverOmegaTracker();
    }
}
