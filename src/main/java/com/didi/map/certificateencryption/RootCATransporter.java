package com.didi.map.certificateencryption;

import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.Transporter;

/**
 * Transport of the map services' RPCs. Root-certificate pinning is not rebuilt here: the client is
 * handed on as it is, with the platform's trust store.
 */
public class RootCATransporter implements Transporter {

    @Override
    public RpcClient<?, ?> configure(RpcClient<?, ?> client) {
        // The client it is given comes back unchanged; a null client comes back as null.
        return client;
    }
}
