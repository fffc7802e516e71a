/*
 * Creates PushReConnectionHandler, third in the PushConnectionListener order; call delegates to
 * create, which returns a newly constructed handler on each invocation.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.PushReConnectionHandler;

import java.util.concurrent.Callable;

final class PushReConnectionHandlerFactory implements Callable<PushReConnectionHandler> {
    @Override
    public PushReConnectionHandler call() throws Exception {
        return create();
    }

    public PushReConnectionHandler create() throws Exception {
        return new PushReConnectionHandler();
    }
}
