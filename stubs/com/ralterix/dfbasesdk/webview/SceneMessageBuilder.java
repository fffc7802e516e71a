/*
 * Stand-in for the face SDK web view's SceneMessageBuilder: the reply of a scene to its web page,
 * a JSON object {"method": ..., "data": {...}}.
 */
package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

public class SceneMessageBuilder {
    private final String method;
    private final JSONObject data = new JSONObject();
    private boolean built;

    public SceneMessageBuilder(String method) {
        this.method = method;
    }

    public SceneMessageBuilder put(String key, Object value) {
        if (built) {
            throw new IllegalStateException("already built");
        }
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public SceneMessageBuilder build() {
        built = true;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public JSONObject getData() {
        return data;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("method", method);
            json.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
