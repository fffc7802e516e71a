/*
 * Constructs PushInitedListener, registered last among PushConnectionListener providers; call
 * forwards to create, which builds a new listener per call.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.PushInitedListener;

import java.util.concurrent.Callable;

final class PushInitedListenerFactory implements Callable<PushInitedListener> {
    @Override
    public PushInitedListener call() throws Exception {
        return create();
    }

    public PushInitedListener create() throws Exception {
        return new PushInitedListener();
    }
}
