/*
 * Bridges the RPC callback for the FppAuth request to an AbsHttpCallback. A successful
 * FppAuthResult goes through onResult to RiskGateway.dispatchResult, and an IOException goes to
 * RiskGateway.dispatchError.
 */
package com.didichuxing.diface.biz.preguide.rpc;

import com.didichuxing.diface.utils.RiskGateway;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class FppAuthCallback implements RpcService.Callback<FppAuthResult> {

    final FppAuthRpc owner;
    /**
     * Raw type; FppAuthRpc passes in an AbsHttpCallback<FppAuthResult>.
     */
    final AbsHttpCallback callback;

    FppAuthCallback(FppAuthRpc owner, AbsHttpCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(FppAuthResult result) {
        onResult(result);

    }

    public void onResult(FppAuthResult result) {
        RiskGateway.dispatchResult(callback, result);
    }

    @Override
    public void onFailure(IOException e) {
        RiskGateway.dispatchError(callback, e);
    }
}
