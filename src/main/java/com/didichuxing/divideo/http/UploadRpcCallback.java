/*
 * Adapts the RPC framework's callback for RiskApi.uploadVideo to the caller's UploadCallback.
 * Results are forwarded directly, not through notifyResult, so they arrive on the thread
 * AbsRpcCallback calls from, which RiskApi marks as the main thread.
 */
package com.didichuxing.divideo.http;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.AbsRpcCallback;
import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.divideo.http.data.ViewUploadResult;

class UploadRpcCallback extends AbsRpcCallback<NewBaseResult<ViewUploadResult>, ViewUploadResult> {
    final UploadExecutor.UploadCallback callback;
    final UploadExecutor owner;

    UploadRpcCallback(UploadExecutor owner, UploadExecutor.UploadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected void onFailed(int errno, String errmsg) {
        callback.onUploadResult(null, errno, errmsg);
    }

    @Override
    protected void onSuccess(ViewUploadResult response, int errno, String errmsg) {
        LogUtils.log("upload rpc done, code===" + errno + ", msg=" + errmsg);
        callback.onUploadResult(response, errno, errmsg);
    }
}
