/*
 * Stand-in for the foundation RPC framework: makes the RpcClient of the schemes it serves.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;

public interface RpcClientFactory {
    String[] getSchemes();

    RpcClient<?, ?> newRpcClient(Context context);
}
