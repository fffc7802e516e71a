package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.act.GreatWallWebComponent;

import java.util.concurrent.Callable;

/**
 * Builds GreatWallWebComponent for ServiceRegistry.
 */
final class WebComponentCreator implements Callable<GreatWallWebComponent> {

    @Override
    public GreatWallWebComponent call() throws Exception {
        // Each call builds a new web component; nothing here keeps one for reuse.
        return create();
    }

    public GreatWallWebComponent create() throws Exception {
        return new GreatWallWebComponent();
    }
}
