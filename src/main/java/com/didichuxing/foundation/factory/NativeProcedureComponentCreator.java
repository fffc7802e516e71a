package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.act.GreatWallNativeProcedureComponent;

import java.util.concurrent.Callable;

/**
 * Builds GreatWallNativeProcedureComponent for ServiceRegistry.
 */
final class NativeProcedureComponentCreator implements Callable<GreatWallNativeProcedureComponent> {

    @Override
    public GreatWallNativeProcedureComponent call() throws Exception {
        return create();
    }

    /**
     * Returns a new GreatWallNativeProcedureComponent per call; call delegates here, and nothing
     * is cached along the way.
     */
    public GreatWallNativeProcedureComponent create() throws Exception {
        return new GreatWallNativeProcedureComponent();
    }
}
