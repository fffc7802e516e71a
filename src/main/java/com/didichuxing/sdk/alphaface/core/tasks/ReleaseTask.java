/*
 * Shuts detection down in order: it clears the manager's handler queue, releases the shared
 * FaceDetector instance, then quits the manager's thread when one is set.
 */
package com.didichuxing.sdk.alphaface.core.tasks;

import com.didichuxing.sdk.alphaface.core.FaceDetector;

class ReleaseTask implements Runnable {

    final BioassayManager core;

    ReleaseTask(BioassayManager c) {
        core = c;
    }

    @Override
    public void run() {
        // A null token removes every pending callback and message, so nothing still queued on this
        // handler runs after the release.
        core.handler.removeCallbacksAndMessages(null);
        FaceDetector.getInstance().release();

        if (core.thread != null) {
            core.thread.quit();
        }
    }
}
