/*
 * Creates LogEventStateHandler, which ServiceRegistry registers first among the LogEventListener
 * providers; call forwards to create and each result is newly constructed.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.ui.LogEventStateHandler;

import java.util.concurrent.Callable;

final class LogEventStateHandlerFactory implements Callable<LogEventStateHandler> {
    @Override
    public LogEventStateHandler call() throws Exception {
        return create();
    }

    public LogEventStateHandler create() throws Exception {
        return new LogEventStateHandler();
    }
}
