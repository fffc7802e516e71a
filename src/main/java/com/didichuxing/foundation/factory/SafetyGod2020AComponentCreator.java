package com.didichuxing.foundation.factory;

import com.didi.safety.god2020.component.God2020Component;

import java.util.concurrent.Callable;

/**
 * Builds God2020Component for ServiceRegistry.
 */
final class SafetyGod2020AComponentCreator implements Callable<God2020Component> {

    @Override
    public God2020Component call() throws Exception {
        // Each call builds a new component; nothing here keeps one for reuse.
        return create();
    }

    public God2020Component create() throws Exception {
        return new God2020Component();
    }
}
