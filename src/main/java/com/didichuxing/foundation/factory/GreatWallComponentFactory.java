/*
 * Produces CustomBundleProcessor instances for the BundleProcessor contract; call simply forwards
 * to create, and each invocation returns a freshly constructed processor.
 */
package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.custom.CustomBundleProcessor;

import java.util.concurrent.Callable;

final class GreatWallComponentFactory implements Callable<CustomBundleProcessor> {
    @Override
    public CustomBundleProcessor call() throws Exception {
        return create();
    }

    public CustomBundleProcessor create() throws Exception {
        return new CustomBundleProcessor();
    }
}
