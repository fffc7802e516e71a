/*
 * Receives speech results as JSON, either partial or final, or an error string.
 */
package com.didi.kefu;

import org.json.JSONObject;

public interface ChatCallback {
    void onError(String error);
    void onPartialResult(JSONObject result);
    void onFinalResult(JSONObject result);
}
