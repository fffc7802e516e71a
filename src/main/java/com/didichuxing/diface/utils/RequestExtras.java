/*
 * Keeps one process-wide JSON object of extra request data. Any code can add to it, and
 * postWithExtras attaches it to outgoing POSTs under the key extra.
 */
package com.didichuxing.diface.utils;

import com.didichuxing.dfbasesdk.data.BaseInnerResult;
import com.didichuxing.dfbasesdk.http.RequestCallback;
import com.didichuxing.dfbasesdk.utils.AssertUtils;
import com.didichuxing.dfbasesdk.utils.HttpUtils;
import com.didichuxing.dfbasesdk.utils.JsonUtils;
import com.didichuxing.dfbasesdk.utils.LogUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestExtras {
    private static JSONObject extras = new JSONObject();

    public static void putExtra(String key, Object value) {
        try {
            // Replaces any earlier value stored under the same key; a JSONException is logged and
            // the value dropped instead of being thrown.
            extras.put(key, value);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    public static String toJsonString() {
        return extras.toString();
    }

    public static <T extends BaseInnerResult> void postWithExtras(String url, Map<String, Object> body,
                                                                  RequestCallback<T> callback) {
        AssertUtils.assertTrue(!body.containsKey("extra"), "params already contains extra key!!!");
        // This mutates the caller's map, so reusing that map for a second call would fail the
        // check above.
        body.put("extra", extras.toString());
        HttpUtils.post(url, JsonUtils.toJsonBody(body), callback);
    }
}
