/*
 * Creates the DefaultComponentHandler that ServiceRegistry lists first under ComponentHandler;
 * call delegates to create, which constructs a new handler each time.
 */
package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.handler.DefaultComponentHandler;

import java.util.concurrent.Callable;

final class GreatWallComponentAFactory implements Callable<DefaultComponentHandler> {

    @Override
    public DefaultComponentHandler call() throws Exception {
        return create();
    }

    public DefaultComponentHandler create() throws Exception {
        return new DefaultComponentHandler();
    }
}
