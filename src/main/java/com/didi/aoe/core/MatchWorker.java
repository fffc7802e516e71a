package com.didi.aoe.core;

/**
 * Callbacks of the model loader.
 */
public final class MatchWorker {

    private MatchWorker() {
    }

    /** Told whether a newer model was downloaded, checked and installed. */
    public interface Callback {
        void onResult(boolean installed);
    }
}
