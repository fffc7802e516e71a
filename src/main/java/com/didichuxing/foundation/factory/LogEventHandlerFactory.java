/*
 * Builds LogEventHandler, second of three LogEventListener providers; call delegates to create,
 * which constructs a new handler per invocation.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.LogEventHandler;

import java.util.concurrent.Callable;

final class LogEventHandlerFactory implements Callable<LogEventHandler> {
    @Override
    public LogEventHandler call() throws Exception {
        return create();
    }

    public LogEventHandler create() throws Exception {
        return new LogEventHandler();
    }
}
