/*
 * Stand-in for the foundation RPC framework: a response received by an RpcClient.
 */
package com.didichuxing.foundation.rpc;

public interface RpcResponse {
    boolean isSuccessful();
}
