/*
 * Passes the native engine's ready signal to the engine's buffer by marking it ended, after which
 * isFinished can turn true once the buffer drains.
 */
package com.didi.speechsynthesizer.data.buffer;

import com.didi.speechsynthesizer.data.NativeSynthesizer;

class ReadyCallback implements NativeSynthesizer.ReadyListener {

    final DataSynthesizerEngine engine;

    ReadyCallback(DataSynthesizerEngine synthesizerEngine) {
        this.engine = synthesizerEngine;
    }

    @Override
    public void onReady() {

        engine.cache.setEnded(true);

    }
}
