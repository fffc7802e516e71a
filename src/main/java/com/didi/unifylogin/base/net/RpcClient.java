package com.didi.unifylogin.base.net;

/**
 * The host's HTTP client settings for the login requests: extra headers sent with every call.
 */
public interface RpcClient {
    /**
     * Null or empty means nothing is added. Entries with null keys or values are skipped.
     */
    java.util.Map<String, String> getHeaders();
}
