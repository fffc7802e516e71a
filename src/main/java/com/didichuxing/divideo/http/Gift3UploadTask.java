/*
 * Executor task that PUTs one file to a given URL through Gift3HttpClient, logs the timing and
 * response code, and reports the outcome through UploadExecutor.notifyResult, which delivers it on
 * the UI thread.
 */
package com.didichuxing.divideo.http;

import android.util.Log;

import com.didichuxing.divideo.http.data.ViewUploadResult;
import com.didichuxing.divideo.http.gift3.Gift3HttpClient;
import com.didichuxing.divideo.http.gift3.RequestMethodEnum;

import java.io.File;

class Gift3UploadTask implements Runnable {
    final String url;
    final File file;
    final UploadExecutor.UploadCallback callback;
    final UploadExecutor owner;

    Gift3UploadTask(UploadExecutor owner, String url, File file, UploadExecutor.UploadCallback callback) {
        this.owner = owner;
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Log.d("DiVideoUpload", "uploadToGift3  start time : " + System.currentTimeMillis());
            int resCode = Gift3HttpClient.request(url, RequestMethodEnum.PUT, null, file, 1);
            Log.d("DiVideoUpload", "uploadToGift3  end time : " + System.currentTimeMillis());
            Log.d("DiVideoUpload", "uploadToGift3  resCode : " + resCode);
            // A returned code always comes with a fresh, empty ViewUploadResult, so the callback
            // must judge success by errno, which here is the response code.
            owner.notifyResult(callback, new ViewUploadResult(), resCode, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from the request itself, is reported as errno -1 with a
            // null result and the exception message.
            owner.notifyResult(callback, null, -1, e.getMessage());
        }
    }
}
