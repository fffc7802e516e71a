package com.didi.sdk.foundation.net.core;

/**
 * How a request is sent: GET with the parameters in the query, POST with them as a form, or a plain
 * GET of a resource's bytes (no common parameters).
 */
public enum NetRequestType {
    GET,
    POST,
    /**
     * NetClient sends this as a GET, as it does every type except POST.
     */
    SIMPLE_GET_DATA
}
