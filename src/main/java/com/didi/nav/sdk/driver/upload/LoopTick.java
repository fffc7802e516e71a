/*
 * Runs on the UploadLoop timer thread at each interval and, while the manager is running, hands
 * the upload to the main thread.
 */
package com.didi.nav.sdk.driver.upload;

class LoopTick implements Runnable {

    final UploadDriverLocManager manager;

    LoopTick(UploadDriverLocManager uploadDriverLocManager) {
        this.manager = uploadDriverLocManager;
    }

    @Override
    public void run() {
        if (manager.running) {
            if (manager.mainHandler != null) {
                manager.mainHandler.post(new PostUploadTask(this));
            }
        }
    }
}
