/*
 * Adapts the RPC layer's success and failure callbacks for the protocol-auth query onto an
 * AbsHttpCallback. Both outcomes go through RiskGateway dispatchers rather than calling the
 * callback directly.
 */
package com.didichuxing.diface.biz.preguide.protocol_auth;

import com.didichuxing.diface.utils.RiskGateway;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class ProtocolAuthCallback implements RpcService.Callback<ProtocolAuthResult> {

    final ProtocolAuthRpc owner;
    /**
     * Raw type; ProtocolAuthRpc passes an AbsHttpCallback<ProtocolAuthResult>.
     */
    final AbsHttpCallback callback;

    ProtocolAuthCallback(ProtocolAuthRpc owner, AbsHttpCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ProtocolAuthResult result) {
        onResult(result);
    }

    public void onResult(ProtocolAuthResult result) {
        RiskGateway.dispatchResult(callback, result);
    }

    @Override
    public void onFailure(IOException e) {
        RiskGateway.dispatchError(callback, e);
    }
}
