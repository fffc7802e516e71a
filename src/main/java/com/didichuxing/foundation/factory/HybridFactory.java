/*
 * Factory behind the CancelRequest contract: call forwards to create, which instantiates
 * HybridCancelRequestImpl anew, so no instance is reused between calls.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.hybrid.HybridCancelRequestImpl;

import java.util.concurrent.Callable;

final class HybridFactory implements Callable<HybridCancelRequestImpl> {
    @Override
    public HybridCancelRequestImpl call() throws Exception {
        return create();
    }

    public HybridCancelRequestImpl create() throws Exception {
        return new HybridCancelRequestImpl();
    }
}
