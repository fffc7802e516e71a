package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.worker.MatchWorker;

import java.util.concurrent.Callable;

/**
 * Builds a MatchWorker; call() lets the registry invoke it without knowing the concrete type.
 */
final class GreatwallComponentCFactory implements Callable {

    public MatchWorker create() throws Exception {
        return new MatchWorker();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
