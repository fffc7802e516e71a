package com.didichuxing.diface.utils;

import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.diface.utils.http.BaseResult;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Urls and parameters of the face SDK's risk-gateway calls, and the delivery of their answers.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    public static String getBaseUrl() {
        return RiskGateway.getCommonUrl();
    }

    public static String getUrl(String path) {
        return RiskGateway.getDefaultApiUrl(path);
    }

    /** The signed query parameters of a body given as JSON. */
    public static Map<String, Object> toQueryMap(String json) {
        return RiskGateway.buildSignedParams(json);
    }

    /** The body fields of a body given as JSON; null when it is not JSON. */
    public static Map<String, Object> toBodyMap(String json) {
        TreeMap<String, Object> map = RiskGateway.parseJsonToTreeMap(json);
        // An empty map is turned into null too, so callers handle one case for a body that is not
        // JSON or has no fields.
        return map == null || map.isEmpty() ? null : map;
    }

    public static <T extends BaseResult> void deliverSuccess(AbsHttpCallback<T> callback, T result) {
        RiskGateway.dispatchResult(callback, result);
    }

    public static <T extends BaseResult> void deliverFailure(AbsHttpCallback<T> callback, IOException e) {
        // A null cause is replaced, so the callback always gets an IOException to report.
        RiskGateway.dispatchError(callback, e == null ? new IOException("failed") : e);
    }
}
