/*
 * Supplies TtsServiceProvider with a new TtsManager per invocation; call forwards to create, which
 * runs the no-argument constructor.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.tts.TtsManager;

import java.util.concurrent.Callable;

final class TtsEngineFactory implements Callable<TtsManager> {
    @Override
    public TtsManager call() throws Exception {
        return create();
    }

    public TtsManager create() throws Exception {
        return new TtsManager();
    }
}
