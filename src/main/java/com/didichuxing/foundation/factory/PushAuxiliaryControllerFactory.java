/*
 * Creates PushAuxiliaryController, the first of four PushConnectionListener providers in
 * registration order; call delegates to create, which constructs a fresh instance.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.PushAuxiliaryController;

import java.util.concurrent.Callable;

final class PushAuxiliaryControllerFactory implements Callable<PushAuxiliaryController> {
    @Override
    public PushAuxiliaryController call() throws Exception {
        return create();
    }

    public PushAuxiliaryController create() throws Exception {
        return new PushAuxiliaryController();
    }
}
