/*
 * Stand-in for the foundation RPC framework: named by @Transport on a service, it adjusts the
 * client the service's calls go through (for example its TLS trust).
 */
package com.didichuxing.foundation.rpc;

public interface Transporter {
    RpcClient<?, ?> configure(RpcClient<?, ?> client);
}
