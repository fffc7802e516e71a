/*
 * Builds a new AssistantWindowFacade on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.assistantwindow.AssistantWindowFacade;

import java.util.concurrent.Callable;

final class AssistantWindowFactory implements Callable {

    public AssistantWindowFacade create() throws Exception {
        return new AssistantWindowFacade();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
