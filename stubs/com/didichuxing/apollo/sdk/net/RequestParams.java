/*
 * Stand-in for the Apollo toggle SDK: the query parameters of a toggle fetch.
 */
package com.didichuxing.apollo.sdk.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public Map<String, Object> getParams() {
        return params;
    }
}
