/*
 * Builds a new HybridApplicationLifecycleListener on each create(); call() delegates to create()
 * and returns the instance typed as Object, so plain Callable callers can obtain it.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.hybrid.HybridApplicationLifecycleListener;

import java.util.concurrent.Callable;

final class HybridApplicationLifecycleListenerFactory implements Callable {

    public HybridApplicationLifecycleListener create() throws Exception {
        return new HybridApplicationLifecycleListener();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
