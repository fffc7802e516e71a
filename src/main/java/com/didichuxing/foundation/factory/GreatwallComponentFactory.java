/*
 * Builds a new greatwall ComponentProvider on each create(); call() returns that same object typed
 * as Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.provider.ComponentProvider;

import java.util.concurrent.Callable;

final class GreatwallComponentFactory implements Callable {

    public ComponentProvider create() throws Exception {
        return new ComponentProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
