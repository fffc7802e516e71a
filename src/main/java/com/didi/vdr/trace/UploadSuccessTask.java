/*
 * Posted when an upload fails: puts the unsent records back into the store for insertion, clears
 * the uploader's uploading flag and records the current time as the last upload time.
 */
package com.didi.vdr.trace;

import java.util.ArrayList;

class UploadSuccessTask implements Runnable {
    final UploadCallbackAdapter adapter;
    final ArrayList records;

    UploadSuccessTask(UploadCallbackAdapter adapter, ArrayList arrayList) {
        this.adapter = adapter;
        this.records = arrayList;
    }

    @Override
    public void run() {
        TraceStore.getInstance(this.adapter.uploader.context).insertRecordsAsync(this.records);
        this.adapter.uploader.uploading = false;
        TracePreferences.getInstance(this.adapter.uploader.context).setLastUploadTime(System.currentTimeMillis());
    }
}
