/*
 * Outer envelope of backend replies: parse reads apiCode, apiMsg and data, which holds the inner
 * payload as text. On empty or invalid input it returns a default object with apiCode 0, never
 * null.
 */
package com.didi.security.device.a;

import android.text.TextUtils;

import org.json.JSONObject;

public class BaseResponse2 {
    public static final int SUCCESS_CODE = 200;
    public int apiCode;
    public String apiMsg;
    public String data;

    public static BaseResponse2 parse(String resp) {
        BaseResponse2 r = new BaseResponse2();
        try {
            if (TextUtils.isEmpty(resp)) return r;
            JSONObject jo = new JSONObject(resp);
            r.apiCode = jo.optInt("apiCode");
            r.apiMsg = jo.optString("apiMsg");
            r.data = jo.optString("data");
        } catch (Exception e) {
            // ignore
        }
        return r;
    }

}
