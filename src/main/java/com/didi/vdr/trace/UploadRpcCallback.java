/*
 * Adapts the RPC service's callback to ResultCallback: a successful result is cast to String and
 * passed on as data, and an IOException becomes error code -1.
 */
package com.didi.vdr.trace;

import java.io.IOException;

class UploadRpcCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final ResultCallback callback;
    final TraceUploader uploader;

    UploadRpcCallback(TraceUploader traceUploader, ResultCallback resultCallback) {
        this.uploader = traceUploader;
        this.callback = resultCallback;
    }

    public void deliverResult(String response) {
        if (this.callback != null) {
            this.callback.onData(response);
        }
    }

    @Override
    public void onFailure(IOException iOException) {
        if (this.callback != null) {
            this.callback.onError(-1);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Expects the service to deliver the response body as a String.
        deliverResult((String) obj);
    }
}
