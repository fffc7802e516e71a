/*
 * Inner config payload decoded from BaseResponse2.data. With empty input the object keeps
 * CODE_FAILED and the 50/5 defaults. Once JSON parses, absent fields take the opt defaults, so a
 * reply missing reportTime yields 0, not 5.
 */
package com.didi.security.device.a;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigResponse {
    public static final int CODE_FAILED = 100002;
    public static final int CODE_RETRY = 100003;

    public static final int SUCCESS_CODE = 100000;
    public int apiCode = CODE_FAILED;
    public boolean requireUpdated = false;
    public String message = null;
    public JSONArray urls = null;
    public long version = 0l;
    public int reportNum = 50;
    public int reportTime = 5;

    /**
     * Private constructor: instances come only from parse.
     */
    private ConfigResponse() {}

    public static ConfigResponse parse(String resp) {
        ConfigResponse r = new ConfigResponse();
        try {
            if (TextUtils.isEmpty(resp)) return r;

            JSONObject jo = new JSONObject(resp);
            r.apiCode = jo.optInt("apiCode");
            r.requireUpdated = jo.optBoolean("requireUpdated");
            r.message = jo.optString("message");
            r.version = jo.optLong("version");
            // optJSONArray gives null when urls is missing or is not an array.
            r.urls = jo.optJSONArray("urls");
            r.reportTime = jo.optInt("reportTime");
            r.reportNum = jo.optInt("reportNum");
        } catch (Exception e) {
            // ignore
        }
        return r;
    }
}
