package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.common.CommonBundleProcessor;

import java.util.concurrent.Callable;

/**
 * Builds a CommonBundleProcessor; call() lets the registry invoke it without knowing the concrete type.
 */
final class GreatwallComponentCFactory implements Callable {

    public CommonBundleProcessor create() throws Exception {
        return new CommonBundleProcessor();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
