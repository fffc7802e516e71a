/*
 * Stand-in for the map SDK's certificate pinning helper (com.didi.map.certificateencryption): it
 * would install the pinned certificates on the client; here the client keeps the platform's trust.
 */
package com.didi.map.certificateencryption;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

public final class CertificateEncryptionHelper {
    private CertificateEncryptionHelper() {
    }

    public static HttpRpcClient.Builder configure(HttpRpcClient.Builder builder) {
        return builder;
    }
}
