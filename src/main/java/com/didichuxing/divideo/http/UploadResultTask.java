/*
 * Runnable that UploadExecutor.notifyResult posts to the UI thread; it logs the code and message,
 * then passes the result, errno and errmsg unchanged to the caller's UploadCallback.
 */
package com.didichuxing.divideo.http;

import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.divideo.http.data.ViewUploadResult;

class UploadResultTask implements Runnable {
    final int errno;
    final String errmsg;
    final UploadExecutor.UploadCallback callback;
    final ViewUploadResult response;
    final UploadExecutor owner;

    UploadResultTask(UploadExecutor owner, int errno, String errmsg,
                     UploadExecutor.UploadCallback callback, ViewUploadResult response) {
        this.owner = owner;
        this.errno = errno;
        this.errmsg = errmsg;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        LogUtils.log("upload url connection done, code===" + errno + ", msg=" + errmsg);
        callback.onUploadResult(response, errno, errmsg);
    }
}
