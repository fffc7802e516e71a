/*
 * Constructs LogComponentListener, the first provider registered for ComponentListener; call
 * delegates to create, which returns a new listener on every invocation.
 */
package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.listener.LogComponentListener;

import java.util.concurrent.Callable;

final class GreatWallComponentFactoryF implements Callable<LogComponentListener> {
    @Override
    public LogComponentListener call() throws Exception {
        return create();
    }

    public LogComponentListener create() throws Exception {
        return new LogComponentListener();
    }
}
