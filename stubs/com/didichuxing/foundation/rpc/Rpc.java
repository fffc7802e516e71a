/*
 * Stand-in for the foundation RPC framework: one call of an RpcClient.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface Rpc<Request extends RpcRequest, Response extends RpcResponse> {
    Request getRequest();

    Response execute() throws IOException;

    void cancel();
}
