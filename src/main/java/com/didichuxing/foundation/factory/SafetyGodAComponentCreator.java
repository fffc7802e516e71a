package com.didichuxing.foundation.factory;

import com.didi.safety.god.component.GodComponent;

import java.util.concurrent.Callable;

/**
 * Builds GodComponent for ServiceRegistry.
 */
final class SafetyGodAComponentCreator implements Callable<GodComponent> {

    @Override
    public GodComponent call() throws Exception {
        // Each call builds a new component; nothing here caches it.
        return create();
    }

    public GodComponent create() throws Exception {
        return new GodComponent();
    }
}
