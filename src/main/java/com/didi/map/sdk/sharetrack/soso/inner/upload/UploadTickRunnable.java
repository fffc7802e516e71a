/*
 * Serves as the engine's periodic task on the engine thread, posting an upload check to the
 * main-thread handler only while the manager is running.
 */
package com.didi.map.sdk.sharetrack.soso.inner.upload;

class UploadTickRunnable implements Runnable {

    final UploadDriverLocManager manager;

    UploadTickRunnable(UploadDriverLocManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (this.manager.running && this.manager.handler != null) {
            this.manager.handler.post(new UploadCheckRunnable(this));
        }
    }

}
