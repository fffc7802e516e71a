package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.progress.ProgressComponent;

import java.util.concurrent.Callable;

/**
 * Builds ProgressComponent for ServiceRegistry.
 */
final class GreatWallFrameProgressBComponentCreator implements Callable<ProgressComponent> {

    @Override
    public ProgressComponent call() throws Exception {
        return create();
    }

    /**
     * Each call constructs another ProgressComponent; call delegates here, so both paths give new
     * instances.
     */
    public ProgressComponent create() throws Exception {
        return new ProgressComponent();
    }
}
