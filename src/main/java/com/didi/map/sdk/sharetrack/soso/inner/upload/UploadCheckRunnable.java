/*
 * Runs on the main-thread handler once per engine tick, skips the tick while no status provider is
 * set, and otherwise calls the manager's upload step, printing and swallowing any exception it
 * throws.
 */
package com.didi.map.sdk.sharetrack.soso.inner.upload;

import com.didi.map.sdk.sharetrack.logging.TrackLogger;

class UploadCheckRunnable implements Runnable {
    final UploadTickRunnable tick;

    UploadCheckRunnable(UploadTickRunnable tick) {
        this.tick = tick;
    }

    @Override
    public void run() {
        if (tick.manager.paramGetter == null) {
            TrackLogger.log("UploadDriverLocManager - mParamGetter is null");
            return;
        }
        try {
            tick.manager.doUpload();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
