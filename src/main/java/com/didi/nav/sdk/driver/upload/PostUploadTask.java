/*
 * Main-thread half of a tick. It skips when no status getter is registered; otherwise it calls
 * doUpload and catches anything thrown, so a failing getter or channel cannot crash the main
 * thread.
 */
package com.didi.nav.sdk.driver.upload;

import com.didi.nav.sdk.common.telemetry.NavLogger;

class PostUploadTask implements Runnable {

    final LoopTick tick;

    PostUploadTask(LoopTick task) {
        this.tick = task;
    }

    @Override
    public void run() {
        DriverStatusGetter paramGetter = tick.manager.statusGetter;
        if (paramGetter == null) {
            NavLogger.info(UploadDriverLocManager.TAG, "UploadDriverLocManager - mParamGetter is null");
            return;
        }
        try {
            tick.manager.doUpload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
