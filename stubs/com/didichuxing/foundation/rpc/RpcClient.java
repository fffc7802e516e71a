/*
 * Stand-in for the foundation RPC framework: a client of one transport (http, https).
 */
package com.didichuxing.foundation.rpc;

public interface RpcClient<Request extends RpcRequest, Response extends RpcResponse> {
    Rpc<Request, Response> newRpc(Request request);
}
