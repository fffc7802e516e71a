package com.didi.map.certificateencryption;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

/**
 * Certificate setup of the map services' http clients. Root-certificate pinning is not rebuilt:
 * the builder is handed back as it is, with the platform's trust store.
 */
public final class CertificateUtils {

    private CertificateUtils() {
    }

    /**
     * Returns the very builder it is given, so callers can keep chaining on it.
     */
    public static HttpRpcClient.Builder configure(HttpRpcClient.Builder builder) {
        return builder;
    }
}
