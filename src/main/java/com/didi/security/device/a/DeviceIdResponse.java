/*
 * Device-id reply parser that catches Throwable. On empty input it returns apiCode 0 and a null
 * deviceId, while a missing deviceId key parses to an empty string.
 */
package com.didi.security.device.a;

import android.text.TextUtils;

import org.json.JSONObject;

public class DeviceIdResponse {
    public String deviceId;
    public int apiCode;

    public static DeviceIdResponse parse(String resp) {
        DeviceIdResponse r = new DeviceIdResponse();
        try {
            if (TextUtils.isEmpty(resp)) return r;

            JSONObject jo = new JSONObject(resp);
            r.apiCode = jo.optInt("apiCode");
            r.deviceId = jo.optString("deviceId");
        } catch (Throwable e) {
            // ignore
        }
        return r;
    }
}
