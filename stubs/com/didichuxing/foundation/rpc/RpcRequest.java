/*
 * Stand-in for the foundation RPC framework: a request sent by an RpcClient.
 */
package com.didichuxing.foundation.rpc;

public interface RpcRequest {
    String getUrl();
}
