/*
 * Adjusts the uploader's batch level and its persistent success and failure counters after each
 * upload, then posts the follow-up task to the uploader's handler.
 */
package com.didi.vdr.trace;

import java.util.ArrayList;

class UploadCallbackAdapter implements TraceUploader.UploadCallback {
    final TraceUploader uploader;

    UploadCallbackAdapter(TraceUploader traceUploader) {
        this.uploader = traceUploader;
    }

    @Override
    public void onUploadSuccess() {
        // retryCount counts consecutive successes; every second one lowers batchLevel by one,
        // floored at 0, so level 3 becomes 2 after two successes.
        this.uploader.retryCount = this.uploader.retryCount + 1;
        if (this.uploader.retryCount >= 2) {
            this.uploader.retryCount = 0;
            this.uploader.batchLevel = this.uploader.batchLevel - 1 < 0 ? 0 : this.uploader.batchLevel - 1;
        }
        // The counters are stored as a string split on '-', successes first and then failures;
        // with 5-2 this call passes 6 and 2.
        String[] split = TracePreferences.getInstance(this.uploader.context).getCounters().split("-");
        long parseLong = Long.parseLong(split[0]) + 1;
        TracePreferences.getInstance(this.uploader.context).setCounters(parseLong, Long.parseLong(split[1]));
        if (this.uploader.handler != null) {
            this.uploader.handler.post(this.uploader.successTask);
        }
    }

    @Override
    public void onUploadFailure(String reason, ArrayList<TraceStore.TraceRecord> records) {
        this.uploader.retryCount = 0;
        // A failure resets the success streak and raises batchLevel by one, capped at 4.
        this.uploader.batchLevel = this.uploader.batchLevel + 1 > 4 ? 4 : this.uploader.batchLevel + 1;
        String[] split = TracePreferences.getInstance(this.uploader.context).getCounters().split("-");
        long parseLong = Long.parseLong(split[1]) + 1;
        TracePreferences.getInstance(this.uploader.context).setCounters(Long.parseLong(split[0]), parseLong);
        if (this.uploader.handler != null) {
            // The task puts the unsent records back into the store.
            this.uploader.handler.post(new UploadSuccessTask(this, records));
        }
    }
}
