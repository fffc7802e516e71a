/*
 * Tracks the outcome of posting a verification result: success calls trackEnd with the response
 * and 1, failure with no response and 2.
 */
package com.didi.sdk.keyreport.verify;

import com.didi.sdk.keyreport.unity.VerificationEventResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class VerifyRequestCallback implements RpcService.Callback {
    final MapVerifyDialog dialog;

    VerifyRequestCallback(MapVerifyDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object o) {
        // The response is cast to VerificationEventResult, so any other type throws
        // ClassCastException.
        reportResult(((VerificationEventResult) o));
    }

    public void reportResult(VerificationEventResult result) {
        MapVerifyTracker.trackEnd(dialog.param, result, 1);
    }

    @Override
    public void onFailure(IOException e) {
        MapVerifyTracker.trackEnd(dialog.param, null, 2);
    }
}
