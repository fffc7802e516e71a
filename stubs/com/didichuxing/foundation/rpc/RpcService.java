/*
 * Stand-in for the foundation RPC framework's service contract (package absent from the first
 * commit): an interface extending RpcService is turned into a dynamic proxy by RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    /** Result of one call: the deserialized response, or the I/O failure. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
