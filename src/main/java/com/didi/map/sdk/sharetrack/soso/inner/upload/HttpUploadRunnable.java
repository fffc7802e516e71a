/*
 * Sends one captured driver status over HTTP on the manager's upload executor thread, posting its
 * serialized bytes to the configured URL.
 */
package com.didi.map.sdk.sharetrack.soso.inner.upload;

import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.map.sdk.sharetrack.util.HttpUtil;

class HttpUploadRunnable implements Runnable {
    final UploadDriverLocManager manager;
    final DriverStatus status;

    HttpUploadRunnable(UploadDriverLocManager manager, DriverStatus status) {
        this.manager = manager;
        this.status = status;
    }

    @Override
    public void run() {
        try {
            HttpUtil.post(UploadConfig.url, status.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Written after the try block, so it is logged whether or not the post threw.
        TrackLogger.log("UploadDriverLocManager - doUpload - use http");
    }
}
