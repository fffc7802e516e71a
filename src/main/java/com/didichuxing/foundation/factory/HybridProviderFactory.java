/*
 * Returns a new HybridBridgeHandler, the registered provider for HybridBridge, on each invocation;
 * call is a thin wrapper over create.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.HybridBridgeHandler;

import java.util.concurrent.Callable;

final class HybridProviderFactory implements Callable<HybridBridgeHandler> {
    @Override
    public HybridBridgeHandler call() throws Exception {
        return create();
    }

    public HybridBridgeHandler create() throws Exception {
        return new HybridBridgeHandler();
    }
}
