/*
 * HTTP fallback for one status upload, run on the manager's single-thread executor: the status is
 * serialized and posted to the report URL. Any exception is caught and logged, so a failed post
 * only skips that upload, and the next tick tries again with fresh data.
 */
package com.didi.nav.sdk.driver.upload;

import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.HttpUtils;

class HttpUploadTask implements Runnable {

    final UploadDriverLocManager manager;
    final DriverStatus status;

    HttpUploadTask(UploadDriverLocManager manager, DriverStatus status) {
        this.manager = manager;
        this.status = status;
    }

    @Override
    public void run() {
        try {
            HttpUtils.post(UploadEndpoint.REPORT_URL, status.toByteArray());
            String msg = "UploadDriverLocManager - doUpload - use http";
            NavLogger.info(UploadDriverLocManager.TAG, msg);
        } catch (Exception e) {
            String msg2 = "UploadDriverLocManager - doUpload - use http failed with exception";
            NavLogger.info(UploadDriverLocManager.TAG, msg2);
            e.printStackTrace();
        }
    }

}
