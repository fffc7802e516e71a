package com.didi.map.navigation;

/**
 * The progress of a navigation task.
 */
public interface NaviProgress {

    /** Told of the progress, a value from 0 to 1. */
    interface ProgressListener {
        void onProgress(float value);
    }
}
