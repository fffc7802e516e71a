/*
 * Stand-in for the face SDK's BaseParam: fields every request body carries: the encrypted extra
 * information (a JSON text).
 */
package com.didichuxing.diface.utils.http;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseParam {
    public String extra;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** Adds one value to the extra JSON. */
    public void buildExtra(String key, String value) {
        JSONObject json;
        try {
            json = extra == null || extra.isEmpty() ? new JSONObject() : new JSONObject(extra);
            json.put(key, value);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        extra = json.toString();
    }
}
