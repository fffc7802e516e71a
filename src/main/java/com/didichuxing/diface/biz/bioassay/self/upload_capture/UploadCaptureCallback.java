/*
 * Adapts the RPC framework's callback to an AbsHttpCallback, handing results and failures to
 * HttpUtils for delivery and logging on success how long the upload took since startTime.
 */
package com.didichuxing.diface.biz.bioassay.self.upload_capture;

import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class UploadCaptureCallback implements RpcService.Callback<UploadCaptureResult> {

    final UploadCaptureHelper owner;
    final AbsHttpCallback callback;
    final long startTime;

    UploadCaptureCallback(UploadCaptureHelper owner, AbsHttpCallback callback, long startTime) {
        this.owner = owner;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(UploadCaptureResult uploadCaptureResult) {
        deliver(uploadCaptureResult);
    }


    public void deliver(UploadCaptureResult result) {
        HttpUtils.deliverSuccess(callback, result);
        // Elapsed time is read after delivery, so the logged figure also includes the time the
        // success handler took.
        LogUtils.log("upload consume: " + (System.currentTimeMillis() - startTime) + "");
    }

    @Override
    public void onFailure(IOException e) {
        HttpUtils.deliverFailure(callback, e);
    }
}
